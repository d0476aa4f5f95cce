/*
 * Stand-in for the app's native library "keys" (libkeys.so), which ships with the app and is not
 * in this tree. Every getter the code declares native answers an empty string: no key is made here.
 * Declaring classes (all instance methods unless marked static):
 *   com.dorleza.customers.DorlezaApplication: getAdjustTokenKey, getStripeLiveKey
 *   com.dorleza.customers.ui.features.search.SearchVM: getAlgoliaAppId, getAlgoliaApiKey
 *   com.dorleza.customers.ui.features.address.fragments.MapFragment: getGMSMapKey
 *   com.dorleza.customers.data.repo.SearchRepo: getMeiliSearchApiKey
 *   com.dorleza.customers.utils.location.HMSLocationManager: getHMSMapKey
 *   com.dorleza.customers.utils.FreshChatUtils (static): getFreshChatAppId, getFreshChatAppKey
 *   com.dorleza.customers.utils.AppSignatureHelper (static): getPlayStoreSignatureHashCode
 */
#include <jni.h>

#define EMPTY_GETTER(cls, name) \
    JNIEXPORT jstring JNICALL Java_com_dorleza_customers_##cls##_##name(JNIEnv *env, jobject self) { \
        return (*env)->NewStringUTF(env, ""); \
    }

EMPTY_GETTER(DorlezaApplication, getAdjustTokenKey)
EMPTY_GETTER(DorlezaApplication, getStripeLiveKey)
EMPTY_GETTER(ui_features_search_SearchVM, getAlgoliaAppId)
EMPTY_GETTER(ui_features_search_SearchVM, getAlgoliaApiKey)
EMPTY_GETTER(ui_features_address_fragments_MapFragment, getGMSMapKey)
EMPTY_GETTER(data_repo_SearchRepo, getMeiliSearchApiKey)
EMPTY_GETTER(utils_location_HMSLocationManager, getHMSMapKey)
/* static methods receive the class instead of an instance; a jclass is a jobject */
EMPTY_GETTER(utils_FreshChatUtils, getFreshChatAppId)
EMPTY_GETTER(utils_FreshChatUtils, getFreshChatAppKey)
EMPTY_GETTER(utils_AppSignatureHelper, getPlayStoreSignatureHashCode)
