// Stand-in for GriefDefender's API entry point.
package com.griefdefender.api;

public class GriefDefender {

	private static final Core core = new Core();

	public static Core getCore() { return core; }
}
