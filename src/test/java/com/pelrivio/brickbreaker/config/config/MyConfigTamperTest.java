package com.pelrivio.brickbreaker.config.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.pelrivio.brickbreaker.config.file.MyXmlFile;
import com.pelrivio.brickbreaker.mainActivity.BIFMainActivity;
import com.pelrivio.brickbreaker.myLayers.popupLayer.PopupLayer;
import com.pelrivio.brickbreaker.myLayers.popupLayer.PopupUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Saving progress with its check: a coin count edited in config.xml reads as corrupted. */
@RunWith(RobolectricTestRunner.class)
public class MyConfigTamperTest {
    @Test
    public void editedCoinsAreCaught() throws Exception {
        ActivityController<BIFMainActivity> app = Robolectric.buildActivity(BIFMainActivity.class).setup();
        MyConfig.setnumofcoins(500);
        app.pause();

        MyXmlFile.getInstance().GetConfigFile();
        assertEquals(500, MyConfig.getnumofcoins());

        File file = new File(MyXmlFile.pathConfig);
        String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(xml.contains("<coins>500</coins>"));
        Files.write(file.toPath(), xml.replace("<coins>500</coins>", "<coins>9500</coins>").getBytes(StandardCharsets.UTF_8));

        MyXmlFile.getInstance().GetConfigFile();
        PopupLayer before = PopupUtil.getPopupLayer();
        assertEquals(-1, MyConfig.getnumofcoins());
        assertNotNull(PopupUtil.getPopupLayer());
        assertNotSame(before, PopupUtil.getPopupLayer());
    }
}
