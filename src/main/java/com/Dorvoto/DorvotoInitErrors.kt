/*
 * The outcomes an init can report, each paired with a fixed message. Success results for each
 * network, in plain and test mode, sit alongside the failures.
 */
package com.Dorvoto

enum class DorvotoInitErrors(val message: String) {
    /**
     * The first two concern the app and the JSON rather than a network. The rest are grouped by
     * network: success, test-mode success, then failures.
     */
    APP_NOT_DOWNLOADED_FROM_STORE("app not downloaded from store"),
    JSON_VERSION_NOT_COMPATIBLE("json version not compatible"),
    ADMOB_INIT_SUCCESSFULLY("admob initialized successfully"),
    ADMOB_INIT_SUCCESSFULLY_TEST_MODE("admob initialized successfully in test mode"),
    ADMOB_INIT_FAILED_NULL_TEST_DEVICE_ID("admob init failed: test device id is null"),
    ADMOB_INIT_FAILED_NO_ADUNITS("admob init failed: no adunits"),
    MAX_INIT_SUCCESSFULLY("max initialized successfully"),
    MAX_INIT_SUCCESSFULLY_TEST_MODE("max initialized successfully in test mode"),
    MAX_INIT_FAILED_NO_KEY("max init failed: no sdk key"),
    MAX_INIT_FAILED_NULL_ADVERTISING_ID("max init failed: advertising id is null"),
    MAX_INIT_FAILED_NO_ADUNITS("max init failed: no adunits"),
    IRONSOURCE_INIT_SUCCESSFULLY("ironsource initialized successfully"),
    IRONSOURCE_INIT_SUCCESSFULLY_TEST_MODE("ironsource initialized successfully in test mode"),
    IRONSOURCE_INIT_FAILED_NO_APPID("ironsource init failed: no app id"),
    IRONSOURCE_INIT_FAILED_NO_ADUNITS("ironsource init failed: no adunits")
}
