/*
 * Deep-copies a jagged three-level int array, allocating every inner array at its own length so
 * the copy shares no arrays with the input.
 */
package com.pelrivio.frmwrk.common.utility;

public class ArrayUtil {
	
	public static int [][][] CopyOf3Dim(int[][][] placeArray) {
		int[][][] placeArrayCopy = new int[placeArray.length][][];
		for (int i = 0; i < placeArray.length; i++) {
			placeArrayCopy[i] = new int[placeArray[i].length][];
			for (int j = 0; j < placeArray[i].length; j++) {
				placeArrayCopy[i][j] = new int[placeArray[i][j].length];
				System.arraycopy(placeArray[i][j], 0,
						placeArrayCopy[i][j], 0, placeArray[i][j].length);
			}
		}
		return placeArrayCopy;
	}
}
