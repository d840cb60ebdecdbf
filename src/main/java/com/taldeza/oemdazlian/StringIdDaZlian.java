/*
 * This variant's strings; it keeps every string of the inherited Waycam set.
 */
package com.taldeza.oemdazlian;

import com.zoulequan.base.oem.waycam.StringIdWaycam;

public class StringIdDaZlian extends StringIdWaycam {
}
