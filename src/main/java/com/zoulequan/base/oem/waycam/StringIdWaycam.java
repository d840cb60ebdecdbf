/*
 * The Waycam set of IStringId, which variants extend and override.
 */
package com.zoulequan.base.oem.waycam;

import com.zoulequan.base.oem.IStringId;

public abstract class StringIdWaycam implements IStringId {
}
