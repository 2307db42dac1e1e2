package com.pelrivio.brickbreaker.strings.base;

import java.lang.reflect.Field;

/**
 * Base of the right-to-left languages. The bitmap font lays glyphs out left to right, so the text
 * is stored back to front.
 */
public class BaseStringsReverse extends BaseStrings {

	protected String getReverse(String text) {
		return new StringBuilder(text).reverse().toString();
	}

	/**
	 * Reverses every String field that holds text. A part pre-reversed with getReverse comes out
	 * in reading order, as Latin names and text shown by Android must.
	 */
	protected void reverse() {
		for (Field field : BaseStrings.class.getFields()) {
			try {
				Object object = field.get(this);
				if (object instanceof String) {
					field.set(this, getReverse((String) object));
				}
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}
}
