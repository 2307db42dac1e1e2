/*
 * Offers the game for sharing through the Android chooser. A tap builds a store link from the
 * app's package name and sends it as plain text with a level-passed message. A separate helper
 * asks the package manager for ACTION_SEND text handlers and returns an intent aimed at the first
 * whose package name matches a given prefix, or null when none does.
 */
package com.pelrivio.brickbreaker.myLayers.winLose.buttons;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.mainActivity.BIFMainActivity;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

@SuppressWarnings("serial")
public class ShareButton extends MyButton
{

	public ShareButton(CGSize buttonScaledSize)
	{
		super(AssetPath.BUT_BG_PATH, buttonScaledSize, true);

		AddIconLeftToButton(AssetPath.WINLOSE_SHARE);
		AddTextToButton(MyStrings.wl_share, false);
		setButtonType(ButtonType.SHARE);
		setButActionType(ButtonActionType.BUBBLE);
	}

	@Override
	public void doButtonJob()
	{
		// The link is built from the running app's package name, so it points at this app's own
		// store page.
		sharewithChooser("https://play.google.com/store/apps/details?id="
				+ CCDirector.theApp.getPackageName());
	}

	public Intent CheckInitShareIntentforApplink(String link, String caption)
	{
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");

		boolean hasfbFound = false;
		PackageManager packManager = BIFMainActivity.app.getPackageManager();
		// An empty result list leaves hasfbFound false, so the method returns null.
		List<ResolveInfo> resolvedInfoList = packManager.queryIntentActivities(shareIntent, 0);
		if (!resolvedInfoList.isEmpty())
		{
			for (ResolveInfo resolveInfo : resolvedInfoList)
			{
				// The package name is lower-cased before the prefix test, and the loop stops at
				// the first match, so only that package is targeted.
				if (resolveInfo.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana"))
				{
					hasfbFound = true;
					shareIntent.putExtra(Intent.EXTRA_TEXT, caption);
					shareIntent.setPackage(resolveInfo.activityInfo.packageName);
					break;
				}
			}
		}

		if (!hasfbFound)
		{
			return null;
		}
		return shareIntent;

	}

	public void sharewithChooser(String link)
	{
		Intent shareLink = new Intent(android.content.Intent.ACTION_SEND);
		shareLink.setType("text/plain");
		// The reported level is one less than the stored level to play; a stored value of 5
		// produces level 4 in the message.
		String Msg = MyStrings.wl_levelPassed + " "+MyStrings.bottomItms_level+": " + (MyConfig.getleveltoplay() - 1);
		shareLink.putExtra(Intent.EXTRA_TEXT, Msg + "\n" + link);
		// Android rejects startActivity from a non-Activity context without
		// FLAG_ACTIVITY_NEW_TASK, so this flag lets the chooser open whatever kind of context
		// theApp is.
		shareLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		CCDirector.theApp.startActivity(Intent.createChooser(shareLink, MyStrings.wl_shareWith));
	}

}
