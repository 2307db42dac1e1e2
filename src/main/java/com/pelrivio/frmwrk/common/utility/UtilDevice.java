/*
 * Reports total device memory read from /proc/meminfo and flags devices below a fixed threshold as
 * low-memory.
 */
package com.pelrivio.frmwrk.common.utility;

import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class UtilDevice {
	private static final long LOWMEMDEVICE = 550000000; 

	public static boolean checkIfLowMemoryDevice() {
		return getTotalMemory() < LOWMEMDEVICE;
	}
	
	public static long getTotalMemory() {
		// Returned unchanged when the file cannot be read.
		long totalMemoryInBytes = 2000000000;
        try{
            FileReader fileReader=new FileReader("/proc/meminfo");
            BufferedReader buffreader=new BufferedReader(fileReader,8192);
            String line = buffreader.readLine();
            String[] tokens = line.split("\\s+");
            for (String token : tokens) {
            	Log.i(line, token +"\t");
			}
            // Only the first line is read, and its second token is taken as a count in kB, so a
            // line such as X: 1024 kB gives 1048576 bytes.
            totalMemoryInBytes = Integer.valueOf(tokens[1])*1024L; // kB -> B
            buffreader.close();
        }catch(IOException e){
            // fall back to the default size
        }
        return totalMemoryInBytes;
	}
}
