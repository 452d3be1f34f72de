/*
 * Empty type handed to onCateListLoaded; it carries no fields.
 */
package com.evvatia.reader.bean.cool;

public class CoolCateListData {
}
