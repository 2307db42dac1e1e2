/*
 * Holds the game's text and chooses the active language. init() builds a list and a code-keyed map
 * of every ELanguages constant, then applies the code saved in MyConfig. setLanguage resolves a
 * code, falling back to English, and the constructor it calls swaps in that language's strings and
 * saves the choice. init() must run before setLanguage, since the map is created there. The
 * private helpers render every public string of each language with the bitmap font factory and
 * gather the character ids that the font lacks, logging them as "chars=" lines.
 */
package com.pelrivio.brickbreaker.strings;

import android.util.Log;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.strings.base.BaseStrings;
import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.common.AppConfig;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;

import org.cocos2d.config.ccMacros;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.opengl.bitmapFontAtlas.CCFntFile;

public class MyStrings extends BaseStrings {
	public static String mainMenu_NewGame 							= " NEW \nGAME";
	public static  final String mainMenu_gplay 							= "GOOGLE PLAY ";
	public static  final String spwrm									= "Spworms";
	public static  final String gplay 									= "Google Play";
	public static  final String gplay_LayerHead 						= "GOOGLE PLAY ";
	/**
	 * The display name of the active language, for example "Deutsch".
	 */
	public static String language;

	/**
	 * {@code listLang} linked list containing all languages in declaration order.
	 */
	public static LinkedList<ELanguages> listLang;
	
	/**
	 * {@code mapLang} string values and enum pairs.
	 */
	private static Map<String, ELanguages> mapLang;
	
	public static CCFntFile numFntFile;
	
	static {
		// Loaded once, when the class is first used.
		numFntFile = new CCFntFile("numbers.fnt", AssetPath.getFONTS_FOLDER());
		}
	//constructor should be protected to be accessible in subclasses
	protected MyStrings(ELanguages e) {
		// The order is clearAll, then the language's init, then the code (for example "fr") goes
		// to config and the display name ("Français") goes to language.
		clearAll();
		e.init();
		MyConfig.setLanguage(e.getValue());
		language = e.getName();
	}
	 public static void init() {
		listLang = new LinkedList<ELanguages>();
		mapLang = new HashMap<String, ELanguages>();
		// Returned in declaration order, which sets the order of listLang.
		final ELanguages[] languages = ELanguages.class.getEnumConstants();
			for (int i = 0; i< languages.length; i++) {
				try {
					listLang.add(languages[i]);
					// Keyed by the constant name; for example, "ja" maps to ja.
					mapLang.put(languages[i].getValue(), languages[i]);
				} catch (IllegalArgumentException e1) {
					e1.printStackTrace();
				}
			}
				// Runs last because setLanguage reads mapLang, which is now filled.
				initByLocal();
	 }
		
	private static void initByLocal() {
		setLanguage(MyConfig.getLanguage());
	}
	public static void setLanguage(String lang) {
		ELanguages e = mapLang.get(lang);
		// An unknown or null code such as "xx" falls back to en; when SUPPORT_LANGUAGES is false,
		// every code resolves to en.
		if (e == null || !AppConfig.SUPPORT_LANGUAGES) e = ELanguages.en;
		// Only the constructor's side effects matter; the object is dropped.
		new MyStrings(e);
	}
	private void createAllFontsFile() {
		HashSet<Integer> setFnts = new HashSet<Integer>();
		final ELanguages[] languages = ELanguages.class.getEnumConstants();
		for (int i = 0; i< languages.length; i++) {
			try {
				// Clearing and initializing each language in turn makes the fields hold that
				// language's text when they are scanned.
				clearAll();
				languages[i].init();
				addFontsToSet(setFnts);
				// The display name is checked as well, since it is drawn in its own script.
				addFromBmp(setFnts, languages[i].getName());
			} catch (IllegalArgumentException e1) {
				e1.printStackTrace();
			}
		}
		// The set holds each missing id once, across all languages.
		addAsLog(setFnts);
	}
	
	private void addAsLog(HashSet<Integer> set) {
		StringBuilder sb = new StringBuilder();
		final String chars = "chars=";
		sb.append(chars);
		// Starting at 1 adds a newline and a fresh "chars=" prefix after every tenth id; for
		// example, 23 ids give lines of 10, 10 and 3, each id followed by a comma.
		int linecount = 1;
		for (int fntId : set) {
			sb.append(fntId); sb.append(',');
			if (linecount % 10 == 0) {
				sb.append('\n');
				sb.append(chars);
			}
			linecount++;
		}
		ccMacros.CCLOG("missFnts", sb.toString());
		
	}
	private void addFontsToSet(HashSet<Integer> setFnts) {
		// getFields gives the public fields, static and inherited ones included; get(this) reads
		// static fields too, and null or non-String values are skipped.
		Field[] fields = BaseStrings.class.getFields();
		for (int idx_fields = 0 ;idx_fields<fields.length; idx_fields++) {
			try {
				Object value = fields[idx_fields].get(this);
				if (value instanceof String) addFromBmp(setFnts,(String) value);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
	}
	private void addFromBmp(HashSet<Integer> setFnts,
			CharSequence s) {
		CCBitmapFontAtlas f = BitmapFontsFactory.createText(s);
		// Only the ids the font reported as missing are added.
		if (f.getNotFoundFonts() != null) {
			for (int fntid : f.getNotFoundFonts()) {
				if (setFnts.contains(fntid)) continue;
				setFnts.add(fntid);
		}
			}
		
	}
	/**
	 * Creates the file if needed in the activity's private files directory, then opens it for
	 * overwrite; returns null if an IOException occurs.
	 */
	private FileOutputStream createFile(String FILENAME) {
		FileOutputStream fos = null;
		String path = CCDirector.sharedDirector().getActivity().getFilesDir() + "/" + FILENAME;
		File file = new File(path);
		try {
			if (!file.exists()) {
				file.createNewFile();
			}
			fos = new FileOutputStream(file);
		} catch (IOException e1) {
			Log.e("FileNotFoundException", e1.toString());
		}
		return fos;
	}
	private void writeSet(String fileName, HashSet<Integer> setFnts) {
		StringWriter chars = new StringWriter();
		FileOutputStream fos = createFile(fileName);
		try {
			for (int fntId : setFnts) {
				// StringWriter.write(int) writes the character with that code, so an id of 65
				// comes out as "A,".
				chars.write(fntId);
				chars.append(',');
			}
			fos.write(chars.toString().getBytes());
			fos.flush();
			fos.close();
		} catch (IOException e) {
			Log.e("FileNotFoundException", e.toString());
		}
	}
	

}
