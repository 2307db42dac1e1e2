/*
 * Holds a font file's paths, built by plain string concatenation with the folder prefix. With
 * folder "fonts/" and file "a.fnt" the full path is "fonts/a.fnt", so the folder must carry its
 * own trailing separator.
 */
package org.cocos2d.opengl.bitmapFontAtlas;

public class CCFntFile {
	private String	fullPath;
	/**
	 * Null until setImagePath is called.
	 */
	private String	imagePath;
	private String	folderPath;

	public CCFntFile(String fileName, String folder) {
		this.folderPath = folder;
		this.fullPath = folder + fileName;
	}

	public String getFullPath() {
		return this.fullPath;
	}

	public void setImagePath(String imageName) {
		this.imagePath = folderPath + imageName;
	}

	public String getImagePath() {
		return this.imagePath;
	}

	public String getFolderPath() {
		return this.folderPath;
	}
}
