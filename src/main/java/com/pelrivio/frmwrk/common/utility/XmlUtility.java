/*
 * Saves a flat string map as an XML file with one child element per key under a named root, and
 * reads such a file back into a map. Writing runs CreateXmlFile, then StartTagAndText for each
 * entry into an in-memory writer, then FinishWrite, which writes the bytes and closes the stream.
 * Reading runs an XmlPull parser over the stream from OpenInputFile.
 */
package com.pelrivio.frmwrk.common.utility;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class XmlUtility {

	public XmlUtility() {
	}

	/**
	 * Factory returning a new instance; the class holds no fields.
	 */
	public static XmlUtility CreateXmlUtility() {
		return new XmlUtility();
	}

	public void WriteConfigHash(String configFilePath, String nameOfRootElement,
			HashMap<String, String> configHash) {
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		// The file is opened and truncated first. The XML is built in memory and written in one go
		// by FinishWrite. A file that cannot be opened is left as it is.
		FileOutputStream fos = this.CreateXmlFile(configFilePath);
		if (fos == null)
			return;
		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", true);
			serializer.startTag("", nameOfRootElement);

			Set<String> keySet = configHash.keySet();
			Iterator<String> itrkeySet = keySet.iterator();
			// Keys come out in HashMap iteration order, so the element order in the file can
			// differ between runs.
			while (itrkeySet.hasNext()) {
				String key = itrkeySet.next();
				StartTagAndText(serializer, key, configHash.get(key));
			}
			serializer.endTag("", nameOfRootElement);
			FinishWrite(serializer, fos, writer);
		} catch (IOException e) {
			Log.e("FileNotFoundException",e.toString());
		}
	}

	public FileOutputStream CreateXmlFile(String fullPathFileName) {
		FileOutputStream fos = null;
		File file = new File(fullPathFileName);
		try {
			if (!file.exists()) {
				file.createNewFile();
			}
			// Opening the stream truncates an existing file; on failure null is returned and the
			// error is logged.
			fos = new FileOutputStream(file);
		} catch (IOException e) {
			Log.e("FileNotFoundException",e.toString());
		}
		return fos;
	}

	public void StartTagAndText(XmlSerializer serializer, String tagName,
			String tagValue) {
		// An IOException here is swallowed, so that element may be incomplete while writing goes
		// on.
		try {
			serializer.startTag("", tagName);
			serializer.text(tagValue);
			serializer.endTag("", tagName);
		} catch (IOException e) {
		}
	}

	public void FinishWrite(XmlSerializer serializer, FileOutputStream fos,
			StringWriter writer) {
		try {
			serializer.endDocument();
			serializer.flush();
			// The in-memory XML reaches the file only here, after endDocument and flush complete
			// it; errors are ignored.
			fos.write(writer.toString().getBytes());
			fos.flush();
			fos.close();
		} catch (IOException e) {

		}
	}

	public FileInputStream OpenInputFile(String fileName) {
		FileInputStream fis = null;
		File file = new File(fileName);
		try {
			// Returns null when the file is missing or cannot be read.
			fis = new FileInputStream(file);
		} catch (IOException e) {
			Log.e("FileNotFoundException",e.toString());
		}
		return fis;
	}

	/**
	 * Parse and I/O errors are logged, and whatever was read so far is returned; a file that
	 * cannot be opened gives an empty map. The file is closed afterwards.
	 */
	public HashMap<String, String> ParseConfigDocument(String fileName,
			String nameOfRoot) {
		HashMap<String, String> returnList = new HashMap<String, String>();
		try (FileInputStream fis = this.OpenInputFile(fileName)) {
			if (fis == null)
				return returnList;
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(fis, "UTF-8");

			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_DOCUMENT) {
					System.out.println("Start document");
				} else if (eventType == XmlPullParser.START_TAG) {
					String tagName = xpp.getName();
					// Every start tag other than the root is read as a key whose text is its
					// value; nextText leaves the parser on that element's end tag, so the
					// following next moves past it.
					if (!tagName.contentEquals(nameOfRoot)) {
						String tagValue = xpp.nextText();
						if (tagName != null && tagValue != null) {
							// A repeated tag name overwrites the earlier value, so the last one in
							// the file wins.
							returnList.put(tagName, tagValue);
						}
					}
				} else if (eventType == XmlPullParser.END_TAG) {
					System.out.println("End tag " + xpp.getName());
				}
				try {
					eventType = xpp.next();
				} catch (IOException e) {
					Log.e("NextElement",e.toString());
				}
			}
		} catch (XmlPullParserException e) {
			Log.e("pullparse",e.toString());
		} catch (IOException e) {
			Log.e("pullparse",e.toString());
		}
		return returnList;
	}
}
