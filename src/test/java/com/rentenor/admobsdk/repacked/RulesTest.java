package com.rentenor.admobsdk.repacked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Form;
import com.rentenor.admobsdk.helpers.AdmobBannerAdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that the ad components rest on: which unit a load uses, block booleans, the md5 device id. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private static final String OWN = "ca-app-pub-1234567890123456/1234567890";

    @Test
    public void companionLoadsThePublicTestUnitOfEachFormat() {
        Form companion = new Form() {
            @Override
            public boolean isRepl() {
                return true;
            }
        };
        String test = "ca-app-pub-3940256099942544/";
        assertEquals(test + "6300978111", AdUnitResolver.resolve(companion, OWN, AdConstants.bannerType, AdmobBannerAdSize.Standard));
        assertEquals(test + "9214589741", AdUnitResolver.resolve(companion, OWN, AdConstants.bannerType,
                AdmobBannerAdSize.PortraitAnchoredAdaptive));
        assertEquals(test + "9257395921", AdUnitResolver.resolve(companion, OWN, AdConstants.appOpenType, null));
        assertEquals(test + "1033173712", AdUnitResolver.resolve(companion, OWN, AdConstants.interstitialType, null));
        assertEquals(test + "5224354917", AdUnitResolver.resolve(companion, OWN, AdConstants.REWARDED, null));
        assertEquals(test + "5354046379", AdUnitResolver.resolve(companion, OWN, AdConstants.REWARDED_INTERSTITIAL, null));
        assertEquals(test + "2247696110", AdUnitResolver.resolve(companion, OWN, AdConstants.NATIVE, null));
    }

    @Test
    public void exportedAppLoadsItsOwnUnit() {
        assertEquals(OWN, AdUnitResolver.resolve(new Form(), OWN, AdConstants.interstitialType, null));
        assertEquals("bad", AdUnitResolver.resolve(RuntimeEnvironment.getApplication(), "bad", AdConstants.REWARDED, null));
    }

    @Test
    public void blockValuesBecomeBooleans() {
        assertTrue(BooleanConverter.convert(true));
        assertFalse(BooleanConverter.convert(false));
        assertTrue(BooleanConverter.convert("True"));
        assertFalse(BooleanConverter.convert("false"));
        assertFalse(BooleanConverter.convert("yes"));
        assertFalse(BooleanConverter.convert(null));
    }

    @Test
    public void md5HexIsTheStandardLowercaseDigest() {
        // "abc" digests to bytes above 0x7f (0x90, 0xd6, ...) and below 0x10 (0x01).
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HashUtil.md5Hex("abc"));
    }
}
