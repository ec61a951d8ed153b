/*
 * Declares a final class holding nothing but a public constructor that does nothing.
 */
package com.peldavex.ai.util;

public final class MarkerUtilC {
	
	public MarkerUtilC() {  
	}
}
