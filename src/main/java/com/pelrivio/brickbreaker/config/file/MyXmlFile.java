/*
 * Loads and saves MyConfig's map as an XML file in the app's internal files directory.
 * Constructing it with an Activity fixes the file path and registers the instance that getInstance
 * returns. GetConfigFile then creates the file with defaults if it is absent and parses it into
 * MyConfig, and UpdateMyXmlFile writes the current map back to disk.
 */
package com.pelrivio.brickbreaker.config.file;

import android.app.Activity;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.frmwrk.common.utility.XmlUtility;

import java.io.File;

public class MyXmlFile 
{
	public static String pathConfig;
	
	
	//other utility Files
	private XmlUtility xmlUtil;
	
	private static MyXmlFile xmlFileInst=null;
	public static MyXmlFile getInstance()
	{
		// Returns null until the constructor has run at least once.
		if(xmlFileInst==null)return null;
		return xmlFileInst;
	}
	
	/**
	 * Each construction overwrites the static path and the registered instance.
	 */
	public MyXmlFile(Activity act)
	{
		pathConfig=GetAbsoluteFilePath(act, MyConfig.CONFIG_FILE);

		xmlUtil=XmlUtility.CreateXmlUtility();
		
		xmlFileInst=this;
	}
	
	public String GetAbsoluteFilePath(Activity act, String fileName)
	{
		return act.getFilesDir().toString()+"/"+fileName;
	}
	
	// Config_File Related Functions
	
	public void GetConfigFile()
	{
		//Check if file Exists
		if(!(new File(pathConfig)).exists())
			CreateConfigFile(pathConfig);
		//Read ConfigFile
		MyConfig.setConfig(xmlUtil.ParseConfigDocument(pathConfig, MyConfig.CONFIG_FILE_ROOT));
	}

	/**
	 * InitConfig puts entries into the current map, so that map must already exist before this
	 * runs.
	 */
	private void CreateConfigFile(String path)
	{
		//Initialize the Config fields
		MyConfig.InitConfig();
		//Write into Config File
		xmlUtil.WriteConfigHash(path, MyConfig.CONFIG_FILE_ROOT, MyConfig.getConfig());
	}
	
	/**
	 * Synchronized so that concurrent saves through this instance do not interleave their writes;
	 * it does nothing while no path or map is set.
	 */
	public synchronized void UpdateMyXmlFile()
	{
		//Config File
		if(pathConfig==null || MyConfig.getConfig()==null)return;
		xmlUtil.WriteConfigHash(pathConfig, MyConfig.CONFIG_FILE_ROOT, MyConfig.getConfig());
		
	}
	
}
