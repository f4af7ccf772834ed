/*
 * native-lib: the app's own JNI library (built by gcc for the host). It hands Constant the API
 * server's URL list and, for each request, the form key names the request fills by position.
 *
 * Server address: environment variable DCWALLET_API (e.g. http://127.0.0.1:8765), default
 * http://127.0.0.1:8765; URL i is <base>/api/<name>, names in the order of URL_NAMES below.
 *
 * Key lists (Constant.load*List -> GetXxxParams) and the requests that use them:
 *   GetDailyCheckInParams  email, gid    URL 0 UserInfoRequest/ProfileRequest, 1 CheckinRequest,
 *                                        2 ParamsRequest, 3 QueryHistoryRequest, 5 CredentialsRequest
 *                                        (account email, account id), 8 MissionRequest,
 *                                        13 WithdrawHistoryRequest, 14 ApiRequest
 *   GetAdParams            userid, gid   URL 7 VersionCheckRequest, SignedParamsRequest
 *   GetHelpParams          email, gid, text                          URL 4 QueryRequest
 *   GetNetworkParams       code, gid     (own referral code)         URL 9 NetworkRequest
 *   GetRegisterParams      name, email, mobile, imei, imei2, gid, referral, status
 *                                                                    URL 6 RegisterUserRequest
 *   GetSpinParams          email, coins, gid                         URL 10 SpinRequest
 *   GetUserAppParams       userid, package, gid, aname, url          URL 15 InstallRequest
 *   GetVerifyParams        code, userid, gid                         URL 11 VerifyCodeRequest
 *   GetWithDrawParams      email, planid, mobile, gid                URL 16 WithdrawRequest
 * URL 12 (plans) is a plain GET without keys. The stand-in server (stubs/server/apiserver)
 * reads exactly these names.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static const char *URL_NAMES[] = {
    "userinfo", "checkin", "funreward", "queryhistory", "query", "signin", "register",
    "serverdata", "taskdone", "network", "spin", "verify", "plans", "withdrawhistory",
    "adclick", "install", "withdraw"
};

JNIEXPORT jstring JNICALL Java_com_brilerel_dcwallet_other_Constant_GetUrls(JNIEnv *env, jclass cls) {
    const char *base = getenv("DCWALLET_API");
    if (base == NULL || *base == '\0')
        base = "http://127.0.0.1:8765";
    int count = sizeof URL_NAMES / sizeof URL_NAMES[0];
    size_t size = 32 + count * (strlen(base) + 32);
    char *json = malloc(size);
    size_t len = snprintf(json, size, "{\"MyUrl\":[");
    for (int i = 0; i < count; i++)
        len += snprintf(json + len, size - len, "%s\"%s/api/%s\"", i ? "," : "", base, URL_NAMES[i]);
    snprintf(json + len, size - len, "]}");
    jstring result = (*env)->NewStringUTF(env, json);
    free(json);
    return result;
}

#define PARAMS(name, keys) \
    JNIEXPORT jstring JNICALL Java_com_brilerel_dcwallet_other_Constant_##name(JNIEnv *env, jclass cls) { \
        return (*env)->NewStringUTF(env, "{\"MyPrm\":[" keys "]}"); \
    }

PARAMS(GetDailyCheckInParams, "\"email\",\"gid\"")
PARAMS(GetAdParams, "\"userid\",\"gid\"")
PARAMS(GetHelpParams, "\"email\",\"gid\",\"text\"")
PARAMS(GetNetworkParams, "\"code\",\"gid\"")
PARAMS(GetRegisterParams, "\"name\",\"email\",\"mobile\",\"imei\",\"imei2\",\"gid\",\"referral\",\"status\"")
PARAMS(GetSpinParams, "\"email\",\"coins\",\"gid\"")
PARAMS(GetUserAppParams, "\"userid\",\"package\",\"gid\",\"aname\",\"url\"")
PARAMS(GetVerifyParams, "\"code\",\"userid\",\"gid\"")
PARAMS(GetWithDrawParams, "\"email\",\"planid\",\"mobile\",\"gid\"")
