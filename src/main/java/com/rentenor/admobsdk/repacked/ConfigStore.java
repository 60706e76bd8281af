package com.rentenor.admobsdk.repacked;

/**
 * The consent graph's shared in-memory store. The providers hand it on; this copy keeps nothing
 * in it: ConsentPreferences keeps the consent status and the written keys, ConsentManager the
 * form's module.
 */
final class ConfigStore {
}
