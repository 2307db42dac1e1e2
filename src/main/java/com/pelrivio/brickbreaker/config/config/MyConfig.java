/*
 * Holds the game's settings and progress in one static string-to-string map, which MyXmlFile loads
 * from an XML file and writes back to it. Counters such as levels, coins, points, stars and
 * power-ups are saved with a companion hash entry under a second key. Each getter for these
 * counters recomputes the hash before trusting the value, and on a mismatch it shows a "File
 * Corrupted..." popup and returns a fallback. Flags, achievements, language and audio settings are
 * plain entries whose defaults are applied when they are read. The map must be set through
 * initConfig or setConfig before any setter runs.
 */
package com.pelrivio.brickbreaker.config.config;

import com.pelrivio.brickbreaker.levels.LevelFactory;
import com.pelrivio.brickbreaker.myLayers.popupLayer.PopupUtil;
import com.pelrivio.frmwrk.common.AppConfig;
import com.pelrivio.frmwrk.common.utility.ConfigUtil;

import java.util.HashMap;
import java.util.Locale;

public class MyConfig //Default values for ConfigFile
{
	public static final String CONFIG_FILE = "config.xml";
	public static final String CONFIG_FILE_ROOT = "config";

	public static int CORRUPTED = -1987;

	/**
	 * Replaces the map with an empty one; unlike InitConfig below, it writes no default entries.
	 */
	public static void initConfig() {

		config=new HashMap<String, String>();
	}


	/**
	 * Shared by every accessor; it is null until initConfig or setConfig runs, so any put before
	 * then throws NullPointerException.
	 */
	static HashMap<String , String > config;
	public static void setConfig(HashMap<String , String> cnf)
	{config=cnf;}
	public static HashMap<String , String> getConfig(){return config;}
	/**
	 * Writes the entry with no companion hash, so a hashed key written this way fails its next
	 * check unless its stored hash already matches.
	 */
	public static void setKey(String key,String value)
	{config.put(key,value);}



	// Each value is stored with a hash of (value + offset) under its X key to detect tampering
	static final String ads="ads";       static int adsOffset=912867;          static final String adsX="x2X";		static int adsValue=374;
	static final String currlevel="curlevel";                   static int currlevelOffset=13867;  static final String currlevelX="x4X";
	static final String coins="coins";                static int coinsOffset=113456;      static final String coinsX="x1X";
	static final String powerUpBase="pxppBas" ;       static int powerUpsOffset=36588;    static final String powerUpBaseX="pxppBasX";
	static final String levelToPlay="levelToPlay";    static int levelToPlayOffset=12867; static final String levelToPlayX="x3X";
	static final String numStarsBase="numSw";         static int numStarsOffset=36575;    static final String numStarsBaseX="x9X";
	static final String totStars="dobles";            static int totStarsOffset=223374;   static final String totStarsX="x6X";

	static final String triples="triples";            static int tripsOffset=374323;      static final String triplesX="x7X";
	static final String quad="quad";                  static final String quadX="x8X";          static int quadsOffset=374434;
	static final String totnumStars="tot_st";
	static final String totptsX="x5X";                static final String totpts="topts";        static int totptsOffset=32867;
	static final String levelStar="ls_b";
	static final String lan= "lan";


	// Bools
	static final String gplaysing="gplaysing";
	public static String tutorialRSpworm= "tutorialRSpworm";
	public static String tutRframeShown= "tutRframeShown";
	public static String tutSpwormEndShown= "tutSpwormEndShown";
	public static String tutTapEndShown= "tutTapShown";
	public static String tutTrgtMulti= "tutTrgtMulti";
	public static String tutTrgtNoMult= "tutTrgtNoMult";
	public static String tutGameRTargetShown= "tutGameRTargetShown";
	public static String adConsent = "adConsent";
	public static String achQuad = "achQuad";
	public static String achTriple = "achTriple";
	public static String achDouble = "achDouble";

	public static final String music="music";
	public static final String effectprcnt="effectspercent";
	public static final String musicprcnt="musicprcnt";
	public static final String sfx="sfx";
	public static final String colorBlind = "colBlind";

	/**
	 * The value and its hash are written together; changing one without the other makes the next
	 * getter report corruption.
	 */
	public static void setleveltoplay(int lvl)       { 	config.put(levelToPlay, lvl+"");     SetHash(levelToPlayX,lvl,levelToPlayOffset);   }
	/**
	 * Falls back to level 1 when the stored value fails its hash check; a missing key is created
	 * as 1 by the check itself.
	 */
	public static int getleveltoplay()               { 	if(CheckIfCorrupted(levelToPlay,levelToPlayX,levelToPlayOffset,1))return 1;return (int)ConfigUtil.GetLongFromConfig(getConfig(),levelToPlay,1);}

	public static void setcurrlevel(int curlvl)      { 	config.put(currlevel, curlvl+"");   SetHash(currlevelX,curlvl,currlevelOffset);   }
	public static int getcurrlevel()                 { 	if(CheckIfCorrupted(currlevel,currlevelX,currlevelOffset,1))return 1;return (int)ConfigUtil.GetLongFromConfig(getConfig(),currlevel,1);}

    /**
     * Stores the fixed adsValue with its hash, and ad-free status depends on this exact entry
     * being present and matching.
     */
    public static void setadFree(){config.put(ads,adsValue+"");  SetHash(adsX,adsValue,adsOffset);}
	/**
	 * Ads count as active when the key is absent or its hash does not match, so editing the stored
	 * value turns ads back on.
	 */
	public static boolean isAdsActive() {if(config.get(ads)==null)
			return true;
        if(CheckIfCorrupted(ads,adsX,adsOffset,0))
            return true;
        return false;
    }

	/**
	 * Removes only the value and leaves the old hash entry behind; the next setadFree overwrites
	 * that hash.
	 */
	public static void setadShowForTest(){config.remove(ads);}

	public static void setnumofcoins(long numofcoins){ config.put(coins,numofcoins+"");  SetHash(coinsX,numofcoins,coinsOffset);}
	public static int getnumofcoins() {
		// Returns -1 on a hash mismatch, as gettotalpts does, while the star, triple and power-up
		// getters return 0 in that case.
		if(CheckIfCorrupted(coins,coinsX,coinsOffset,0))return -1;
		return (int)ConfigUtil.GetLongFromConfig(getConfig(),coins,0); }

	public static void settotalpts(long pts){ config.put(totpts,pts+"");  SetHash(totptsX,pts,totptsOffset);}
	public static long gettotalpts() {
		if(CheckIfCorrupted(totpts,totptsX,totptsOffset,0))return -1;
		return ConfigUtil.GetLongFromConfig(getConfig(),totpts,0); }


	public static void setTotNumStars(long num){config.put(totStars,num+"");  SetHash(totStarsX,num,totStarsOffset);}
	public static long getTotNumStars() {
		if(CheckIfCorrupted(totStars,totStarsX,totStarsOffset,0))return 0;
		return ConfigUtil.GetLongFromConfig(getConfig(),totStars,0); }

	/**
	 * Each power-up ID gets its own pair of keys: for powID 3 the count is stored under "pxppBas3"
	 * and its hash under "pxppBasX3", and all IDs share one offset.
	 */
	public static void setPowerUpNum(int powID,long num){String baseX=powerUpBase+powID;config.put(baseX,num+"");SetHash(powerUpBaseX+powID,num,powerUpsOffset);}
	public static long getPowerUpNum(int powID) {String baseX=powerUpBase+powID;if(CheckIfCorrupted(baseX,powerUpBaseX+powID,powerUpsOffset,0))return 0;
		return ConfigUtil.GetLongFromConfig(getConfig(),baseX,0); }

	/**
	 * Per-level star counts use the same scheme, so level 12 stores its value under "numSw12" and
	 * its hash under "x9X12".
	 */
	public static void setNumStars(int lvl,int num){String baseX=numStarsBase+lvl;config.put(baseX,num+"");SetHash(numStarsBaseX+lvl,num,numStarsOffset);}
	public static int getNumStars(int lvl) {String baseX=numStarsBase+lvl;if(CheckIfCorrupted(baseX,numStarsBaseX+lvl,numStarsOffset,0))return 0;
		return  (int)ConfigUtil.GetLongFromConfig(getConfig(),baseX,0); }


	public static void setTriples(long num){ config.put(triples,num+"");		SetHash(triplesX,num,tripsOffset);}
	public static long getTriples() {	if(CheckIfCorrupted(triples,triplesX,tripsOffset,0))return 0;
		return ConfigUtil.GetLongFromConfig(getConfig(),triples,0);}





	public static String getLanguage() {
		// Uses the device locale's language code when no language has been saved.
		return ConfigUtil.GetStringFromConfig(getConfig(), lan,Locale.getDefault().getLanguage());
	}
	public static void setLanguage(String language) {getConfig().put(lan,language);}



	public static boolean isAdConsentAsked() {
		// The key being present is enough to mark consent as asked, whatever value it holds.
		return getConfig().containsKey(adConsent);
	}
	public static int getAdConsent() {
		// Returns 0 before consent has been asked.
		if(!isAdConsentAsked()) return 0;
		return ConfigUtil.GetIntegerFromConfig(MyConfig.getConfig(), adConsent, 0);
	}
	public static void setAdConsent(int consent) {
		getConfig().put(adConsent,consent+"");
	}


	public static boolean isGplayAskedOnce(){
		return getConfig().containsKey(gplaysing);
	}
	public static boolean getgplaySign() {
		// Reads true when the flag has never been saved.
		return ConfigUtil.GetBooleanFromConfig(MyConfig.getConfig(), gplaysing,"true");}

	public static void setgplaySign(Boolean gplaySign) {getConfig().put(gplaysing,gplaySign.toString());}

	/**
	 * Reads the achDouble flag and defaults to false.
	 */
	public static boolean getStandardAch() {
		return ConfigUtil.GetBooleanFromConfig(getConfig(), achDouble,"false");
	}
	public static void setAchDoubleUnlocked() {
		getConfig().put(achDouble,"true");
	}
	public static boolean getAchTriple() {
		return ConfigUtil.GetBooleanFromConfig(getConfig(), achTriple,"false");
	}
	public static void setAchTripleUnlocked() {
		getConfig().put(achTriple,"true");
	}
	public static boolean getAchQuad() {
		return ConfigUtil.GetBooleanFromConfig(getConfig(), achQuad,"false");
	}
	public static void setAchQuadUnlocked() {
		getConfig().put(achQuad,"true");
	}

	public static boolean getColorBlind(){
		return  ConfigUtil.GetBooleanFromConfig(MyConfig.getConfig(),colorBlind,"false");
	}


	
	
	/**
	 * Writes first-run defaults into the current map. The hashed counters go through their setters
	 * so that each one gets a matching hash entry, while the audio percentages are stored as plain
	 * strings. The map must already be set before this runs.
	 */
	public static void InitConfig()
	{

		setleveltoplay(1);
		setcurrlevel(1);
		settotalpts(0);
		setnumofcoins(0);

		getConfig().put(musicprcnt,"60");
		getConfig().put(effectprcnt,"80");


	}

	/**
	 * Only in debug builds, clears the ad-free entry, moves the current level to
	 * LevelFactory.TOTALLEVELS and sets the coins to 100000; other builds are left unchanged.
	 */
	public static void deneme() {
		if (AppConfig.DEBUG) {
			setadShowForTest();
			setcurrlevel(LevelFactory.TOTALLEVELS);
			setnumofcoins(100000);
		}
	}

	/**
	 * Hashes the decimal value joined with the offset, so value 5 with offset 13867 hashes the
	 * string "513867"; the result is stored under the companion key x.
	 */
	private static void SetHash(String x,long curlevel,int offSet){
		String str=com.pelrivio.brickbreaker.security.SecurityManager.getHashedPassword(com.pelrivio.brickbreaker.security.SecurityManager.getAppropriateHash(), curlevel+""+offSet);
		config.put(x,str);
	}
	/**
	 * For a missing key, seeds it with initialValue and a fresh hash and then returns false, so a
	 * first read never reports corruption.
	 */
	private static boolean CheckIfCorrupted(String level, String levelX, int offset,int initialValue)
	{
		long value;
		if(!ConfigUtil.isKeyCreated(MyConfig.getConfig(),level)){
			config.put(level,initialValue+"");
			SetHash(levelX,initialValue,offset);
			return false;
		}
		else
			value=ConfigUtil.GetLongFromConfig(getConfig(), level);
		// A missing hash entry is read as an empty string and compared in the same way as any
		// other stored hash.
		String storedLevel=ConfigUtil.GetStringFromConfig(MyConfig.getConfig(), levelX,"");
		// Recomputes the hash from the value read back, using the same value-plus-offset string
		// that SetHash uses.
		String hashedstoredLevel=com.pelrivio.brickbreaker.security.SecurityManager.getHashedPassword(com.pelrivio.brickbreaker.security.SecurityManager.getAppropriateHash(), value+""+offset);
		if(!storedLevel.equals(hashedstoredLevel))
		{
			// The popup appears on every failed check, so one altered key can raise it again on
			// each read.
			PopupUtil.ShowPopupLayer("File Corrupted...");
			return true;
		}
		return false;

	}
}
