/*
 * Holds application-wide settings as public static fields, and all but three are non-final, so
 * code can reassign them while running. BasicSysInitServlet.init overwrites SYS_PATH, APP_NAME,
 * APP_SHORTNAME, APP_CLIENT, UPLOAD_PLATFORM, CAS_LOGOUT_URL, DEFAULT_TREE_ROOT_ID and
 * DEFUALT_SKIN from its config file, so reads before that call see the defaults written here. User
 * status codes also get display labels in USER_STATUS_MAP when the class loads.
 */
package com.peldevia.sys.cfg;

import java.util.HashMap;
import java.util.Map;

/**  系统常量对象
 */
public class Constants {

	/* 系统部署路径 */
	public static String SYS_PATH = "";

	/* 系统名称全局变量 */
	public static String APP_NAME = "";

	/* 系统简称全局变量 */
	public static String APP_SHORTNAME = "";

	/* 系统客户端标识全局变量 */
	public static String APP_CLIENT = "";
	
	/** NMS服务请求地址 */
	public static String NMS_BASE_URL = "";

	/* 当前登录用户信息在session中保存对应的key名 */
	public static String USER_SESSION_ID = "USER_SEESION_ID";

	/* 当前登录用户名保存session中保存对应的key名 */
	public static String USER_SESSION_NAME = "USER_SEESION_NAME";
	
	/* 默认用户密码 */
	public static String DEFAULT_PASSWORD = "888888";
	
	/** 初始化/新增节点时树结点默认ID值 */
	public static String DEFAULT_TREE_ROOT_ID = "0";
	
	/** 业务流程部署方向 */
	public static String BPM_DEPOLY_DIRECTION = "";
	
	/** 业务流程人员信息是否同步 */
	public static boolean BPM_SYNC_IDENTITY_FLAG = true;
	
	/** 业务主题属性名（流程多业务主题使用） */
	public static String BPM_BUSINESS_SUBJECT_KEY = "businessSubject";
	
	/**菜单资源*/
	public static String RES_TYPE_MENU = "menu";
	
	/**功能按钮资源*/
	public static String RES_TYPE_BUTTON = "button";
	
	/** 用户正常状态编码 */
	public static Long USER_STATUS_ACTIVE = 1l;

	/** 用户禁用状态编码 */
	public static Long USER_STATUS_DISABLE = 0l;
	
	/** 用户审核中状态编码 */
	public static Long USER_STATUS_AUDIT = 2l;
	
	/** jit认证服务URL */
	public static String JIT_AUTH_URL = "";
	
	/** jit应用运行唯一ID */
	public static String JIT_APP_ID = "";
	
	/** 平台类型配置 **/
	public static  String UPLOAD_PLATFORM="";
	
	 /**CAS注销地址*/
    public static String CAS_LOGOUT_URL = "";
    
    /**外部调用菜单ws服务地址*/
    public static String WEBSERVICE_URL = "";
    
    /**详细配置存放机构号*/
    public static String PL_HISTORY_MUTL_CONFIG = "";
	
	/** 用户状态Map */
	public static Map<Long, String> USER_STATUS_MAP = new HashMap<Long, String>() ;
	
	/**
	 * These three codes are the only final fields here; every other field can be reassigned at run
	 * time.
	 */
	public final static String QUERY_SCHEEME = "0";
    public final static String VERIFY_SCHEEME = "1";
    public final static String CONTRAST_SCHEEME = "2";
    
    /** 默认皮肤 */
	public static String DEFUALT_SKIN = "gray";
	
	/** 默认 门户页面 */
	public static String DEFUALT_PORTAL = "admin";
	
	public static String UPLOADPATH="";//上传文件路径
	
	public static String ATTACHMENTPATH="";
	
	public static String TRANURL="";
	
	public static String TRANCODE="";
	
	static {
		// The static block runs after every field initializer above it, so the status constants
		// and the map already exist. Keys are Long, so a lookup must pass a Long such as 1L to get
		// "启用"; an Integer 1 is not equal to Long 1 and returns null.
		USER_STATUS_MAP.put(USER_STATUS_ACTIVE, "启用");
		USER_STATUS_MAP.put(USER_STATUS_DISABLE, "禁用");
		USER_STATUS_MAP.put(USER_STATUS_AUDIT, "审核中");
	}
}
