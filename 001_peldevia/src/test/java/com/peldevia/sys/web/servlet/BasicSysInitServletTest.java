/*
 * Checks that initialising the servlet from a properties file under a temporary web root fills the
 * static Constants fields and makes PropCache answer lookups.
 */
package com.peldevia.sys.web.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.peldevia.sys.cfg.Constants;
import com.peldevia.sys.web.cache.PropCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;

public class BasicSysInitServletTest {

    @Rule
    public TemporaryFolder webRoot = new TemporaryFolder();

    @Test
    public void fillsConstantsAndPropCacheFromTheConfigFile() throws Exception {
        // PropCache is static and shared, so it is cleared first; while empty, a lookup is
        // expected to throw IllegalArgumentException.
        PropCache.prop = null;
        try {
            PropCache.getProperty("application.name");
            fail("PropCache answered before init");
        } catch (IllegalArgumentException expected) {
        }
        File config = new File(webRoot.newFolder("WEB-INF"), "app.properties");
        OutputStream out = new FileOutputStream(config);
        out.write("application.name=CRM\napplication.client=web\ndefault.tree.root.id=1\nmail.host=localhost\n"
                .getBytes("ISO-8859-1"));
        out.close();
        // The context's resource base is the temporary folder and the loader reads plain file
        // paths, so the config init parameter resolves to the file just written.
        MockServletContext context = new MockServletContext(webRoot.getRoot().toURI().toString(),
                new FileSystemResourceLoader());
        MockServletConfig servletConfig = new MockServletConfig(context);
        servletConfig.addInitParameter("config", "/WEB-INF/app.properties");

        new BasicSysInitServlet().init(servletConfig);

        // The expected system path is the absolute web root with a trailing slash.
        assertEquals(webRoot.getRoot().getAbsolutePath() + "/", Constants.SYS_PATH);
        assertEquals("CRM", Constants.APP_NAME);
        assertEquals("web", Constants.APP_CLIENT);
        assertEquals("1", Constants.DEFAULT_TREE_ROOT_ID);
        // The file has no skin key, so this checks the value used when the file gives none.
        assertEquals("gray", Constants.DEFUALT_SKIN);
        assertEquals("localhost", PropCache.getProperty("mail.host"));
        // An absent key yields an empty string, not null.
        assertEquals("", PropCache.getProperty("no.such.key"));
    }
}
