package com.rentenor.admobsdk.repacked;

import java.util.Map;

/**
 * Gives what the device holds from earlier answers, sent with every consent request.
 */
interface RequestDataSource {
    Map<String, Object> collect();
}
