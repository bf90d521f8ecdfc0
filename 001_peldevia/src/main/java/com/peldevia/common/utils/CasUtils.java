package com.peldevia.common.utils;

import javax.servlet.http.HttpSession;

import org.jasig.cas.client.authentication.AttributePrincipal;
import org.jasig.cas.client.validation.Assertion;

/**
 * 
 * @FileName:CasUtils.java
 * @Description:
 * 类说明：CAS相关工具的实现
 */
public class CasUtils {

    /**
     * 获取CAS当前登录用户的ID
     * 
     * @param session
     * @return
     */
    public static String getCasCurrentUserId(HttpSession session) {
        // This is the session key under which the CAS client filter stores the validated
        // assertion.
        Assertion assertion = (Assertion) session.getAttribute("_const_cas_assertion_");
        // assertion is not null when CAS is enable
        if (assertion != null) {
            AttributePrincipal principal = assertion.getPrincipal();
            if (principal != null) {
                return principal.getName();
            }
        }
        // Returns null when there is no assertion or no principal, for example when CAS is not
        // enabled.
        return null;
    }
}
