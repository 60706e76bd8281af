package com.rentenor.admobsdk;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

import java.net.URI;

import standin.license.LicenseListServer;

/**
 * Keeps the refusing licence list stand-in on the build's list address for the whole test run, so
 * every test runs behind the licence gate.
 */
public class LicenseListRunListener extends RunListener {
    private LicenseListServer server;

    @Override
    public void testRunStarted(Description description) throws Exception {
        server = LicenseListServer.start(URI.create(System.getProperty("com.rentenor.admobsdk.licenseListUrl")).getPort());
    }

    @Override
    public void testRunFinished(Result result) {
        server.stop();
    }
}
