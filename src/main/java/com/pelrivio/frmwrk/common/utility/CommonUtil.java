/*
 * Empty utility class with no members.
 */
package com.pelrivio.frmwrk.common.utility;

public class CommonUtil {
}
