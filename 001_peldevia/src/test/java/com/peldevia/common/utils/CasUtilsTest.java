/*
 * Checks that CasUtils returns null for a session without an assertion, and the principal name
 * once one is stored under the attribute it reads.
 */
package com.peldevia.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.jasig.cas.client.validation.AssertionImpl;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

public class CasUtilsTest {

    @Test
    public void readsThePrincipalOfTheAssertion() {
        MockHttpSession session = new MockHttpSession();
        assertNull(CasUtils.getCasCurrentUserId(session));
        session.setAttribute("_const_cas_assertion_", new AssertionImpl("alice"));
        assertEquals("alice", CasUtils.getCasCurrentUserId(session));
    }
}
