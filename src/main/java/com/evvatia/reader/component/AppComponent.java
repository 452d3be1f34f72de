/*
 * Holds the server base URL that App fills from a string resource.
 */
package com.evvatia.reader.component;

public class AppComponent {

    public String baseUrl;
}
