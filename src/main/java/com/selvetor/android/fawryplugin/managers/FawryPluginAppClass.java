/*
 * Application subclass holding process-wide static flags for logging, debug and sandbox modes, all
 * false until set.
 */
package com.selvetor.android.fawryplugin.managers;

import android.app.Application;

public class FawryPluginAppClass extends Application{
	public static boolean isLoggingEnabled = false;
	public static boolean isDebugMode;
	public static boolean isSandboxMode;

	@Override
	public void onCreate() {
		super.onCreate();

		this.getApplicationContext();
	}
	
}
