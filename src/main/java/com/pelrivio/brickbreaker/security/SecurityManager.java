package com.pelrivio.brickbreaker.security;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests for the counters saved in the config file, so an edited value no longer matches its
 * stored digest.
 */
public class SecurityManager {

	/** Name of the digest algorithm, present on every Android version. */
	public static String getAppropriateHash() {
		return "SHA-256";
	}

	/** Lower-case hex digest of the UTF-8 bytes of text, the same on every run. */
	public static String getHashedPassword(String algorithm, String text) {
		byte[] digest;
		try {
			digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(Charset.forName("UTF-8")));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
		StringBuilder hex = new StringBuilder();
		for (byte b : digest) {
			hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return hex.toString();
	}
}
