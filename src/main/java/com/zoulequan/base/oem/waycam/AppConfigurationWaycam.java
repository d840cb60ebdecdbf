/*
 * The Waycam set of IAppConfiguration, which variants extend and override.
 */
package com.zoulequan.base.oem.waycam;

import com.zoulequan.base.oem.IAppConfiguration;

public abstract class AppConfigurationWaycam implements IAppConfiguration {
}
