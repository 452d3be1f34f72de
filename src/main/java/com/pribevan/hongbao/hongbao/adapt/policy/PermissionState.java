/*
 * Lists the possible results of a permission check: allowed, forbidden, already asked once, or
 * unknown.
 */
package com.pribevan.hongbao.hongbao.adapt.policy;

public enum PermissionState {
    /**
     * 已经允许访问
     */
    ALLOWED,
    /**
     * 禁止访问
     */
    FORBIDDEN,
    /**
     * 已经询问过用户是否允许访问，用于只能询问用户一次的情况
     */
    ASKED,
    /**
     * 不能确定访问状态，用于无法询问时决策
     */
    UNKNOWN,
    PermissionState
}
