/*
 * Prepares the application when the servlet starts: it records the deployment directory, loads the
 * properties file named by the "config" init parameter, copies selected entries into Constants and
 * hands the loaded Properties to PropCache. Other code must not rely on those Constants values or
 * call PropCache.getProperty until init has finished. Subclasses reach the Spring root context
 * through getApplicationContext and share the logger and prop fields.
 */
package com.peldevia.sys.web.servlet;

import com.peldevia.sys.cfg.Constants;
import com.peldevia.sys.web.cache.PropCache;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**系统运行基础业务servlet
 */
public class BasicSysInitServlet extends HttpServlet {

	protected Logger logger = LoggerFactory.getLogger(this.getClass());

	protected Properties prop;
	
	/**
	 * 获取SpringContext
	 */
	protected ApplicationContext getApplicationContext() {
		// Returns the root web application context registered on the servlet context, or null when
		// none is registered.
		return WebApplicationContextUtils
				.getWebApplicationContext(getServletContext());
	}
	
	@Override
	public void init(ServletConfig config) throws ServletException {
		// The superclass stores the config first, which getServletContext below depends on.
		super.init(config);
		
		// 获取系统资源目录绝对路径
		String prefix = this.getServletContext().getRealPath("/");
		// SYS_PATH always ends with a file separator.
		prefix = checkEndWidthFileSeparator(prefix);
		Constants.SYS_PATH = prefix;
		
		// 加载配置文件
		String file = config.getInitParameter("config");
		// The init parameter is a path inside the web application, resolved here to a file system
		// path.
		String filePath = getServletContext().getRealPath(file);
		
		logger.info("===========SYS_PATH:" + Constants.SYS_PATH);
		logger.info("===========CONFIG_PATH:" + filePath);

		// 设置属性到常量
		prop = new Properties();
		// A load failure stops startup, so no constant is set from an empty Properties.
		try (InputStream in = new FileInputStream(filePath)) {
			prop.load(in);
		} catch (IOException e) {
			throw new ServletException(e);
		}
		
		// 定义系统全局运行参数
		Constants.APP_NAME = prop.getProperty("application.name");
		logger.info("===========APP_NAME:" + Constants.APP_NAME);
		Constants.APP_SHORTNAME = prop.getProperty("application.shortname");
		logger.info("===========APP_SHORTNAME:" + Constants.APP_SHORTNAME);
		
		Constants.APP_CLIENT = prop.getProperty("application.client");
		logger.info("===========APP_CLIENT:" + Constants.APP_CLIENT);
		
		//文件上传平台
		Constants.UPLOAD_PLATFORM = prop.getProperty("uploadFiles.platform");
		logger.info("===========UPLOAD_PLATFORM:" + Constants.UPLOAD_PLATFORM);
		
		//cas注销地址
		Constants.CAS_LOGOUT_URL = prop.getProperty("cas.logout.url");
		logger.info("===========CAS_LOGOUT_URL:" + Constants.CAS_LOGOUT_URL);
		
		//树根节点ID
		Constants.DEFAULT_TREE_ROOT_ID = prop.getProperty("default.tree.root.id", Constants.DEFAULT_TREE_ROOT_ID);
		logger.info("===========DEFAULT_TREE_ROOT_ID:" + Constants.DEFAULT_TREE_ROOT_ID);
		
		//默认皮肤
		Constants.DEFUALT_SKIN = prop.getProperty("defalut.portal.skin", Constants.DEFUALT_SKIN);
		logger.info("===========DEFUALT_SKIN:" + Constants.DEFUALT_SKIN);
		// Assigned last, after every constant is set, so PropCache.getProperty starts working only
		// once loading has succeeded.
		PropCache.prop=prop;
	}

	/**
	 * Returns prefix with "/" appended when it does not already end with a file separator.
	 */
	protected String checkEndWidthFileSeparator(String prefix) {
		// For example "/opt/app" becomes "/opt/app/", while "C:\app\" is returned unchanged.
		if (!prefix.endsWith("/") && !prefix.endsWith("\\")) {
			prefix = prefix + "/";
		}
		return prefix;
	}

}
