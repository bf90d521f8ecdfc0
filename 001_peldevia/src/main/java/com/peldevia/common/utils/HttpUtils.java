/*
 * Sends HTTP GET, POST, PUT and DELETE requests with Commons HttpClient and returns the response
 * body as a string. Each method builds its own client and request object and releases the
 * connection in a finally block. Failures are handled differently: GET returns an empty string,
 * POST lets exceptions propagate, and PUT and DELETE return null. The main methods are manual test
 * drivers.
 */
package com.peldevia.common.utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.DeleteMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.params.HttpClientParams;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HTTP请求工具类
 * 
 */
public class HttpUtils {
	private static Logger logger = LoggerFactory.getLogger(HttpUtils.class);

	/**
	 * Returns the body even when the status is not 200, after printing the status line to standard
	 * error; on an HttpException or IOException it prints the stack trace and returns the empty
	 * string.
	 */
	public static String getGetResponse(String url){
		String html = "";
		@SuppressWarnings("resource")
		HttpClient httpClient = new HttpClient();
		GetMethod getMethod = new GetMethod(url);
		// Installs the library's default retry handler for this request.
		getMethod.getParams().setParameter(HttpMethodParams.RETRY_HANDLER,
				new DefaultHttpMethodRetryHandler());
		try {
			// 执行getMethod
			int statusCode = httpClient.executeMethod(getMethod);
			if (statusCode != HttpStatus.SC_OK) {
				System.err.println("Method failed: " + getMethod.getStatusLine());
			}

			 html = getMethod.getResponseBodyAsString();
		} catch (HttpException e) {
			System.out.println("Please check your provided http address!");
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			getMethod.releaseConnection();
		}
		return html;
	   }
	/**
	 * Each map entry becomes one form field, and the content charset is set to UTF-8. Exceptions
	 * from execution are not caught, and the status is only printed, so a reply with any status
	 * has its body returned.
	 */
	public static String getPostResponse(String url,Map<String, String> values) throws Exception {
		HttpClient client = new HttpClient();
		client.getParams().setParameter(HttpClientParams.HTTP_CONTENT_CHARSET,"UTF-8");
        PostMethod postMethod=new PostMethod(url);
        List<NameValuePair> vps = new ArrayList<NameValuePair>();
        for (String key : values.keySet()) {
        	vps.add(new NameValuePair(key, values.get(key)));
		}
		NameValuePair[] formFields = vps.toArray(new NameValuePair[vps.size()]);
		//设置请求体为键值对信息
		postMethod.setRequestBody(formFields);
		try {
			//执行post方法
			client.executeMethod(postMethod);   
			System.out.println("the post return value"+ postMethod.getStatusLine());
			// This re-encoded copy is only printed; the value that is returned is read separately
			// two lines below.
			String response= new String(postMethod.getResponseBodyAsString().getBytes("UTF-8"));
			System.out.println("the getBytes() xml is:"+response);
			String resCode = postMethod.getResponseBodyAsString(); 
			System.out.println("the is my other xml:"+resCode);
			return resCode;
		} finally {
			postMethod.releaseConnection();
		}
	} 
	/**
	 * Sends jsonObj as a JSON body. Returns null on any status other than 200 or on any exception;
	 * otherwise returns the body decoded as UTF-8.
	 */
	public static String doPut(String url,String jsonObj){
		String resStr = null;
		HttpClient httpClient = new HttpClient();
		httpClient.getParams().setParameter(HttpClientParams.HTTP_CONTENT_CHARSET, "UTF-8");
	    PutMethod putMethod = new PutMethod(url);
       // 设置成了json格式
       putMethod.addRequestHeader("Content-Type", "application/json");
       putMethod.setRequestBody(jsonObj);
       try {
		 int statusCode = httpClient.executeMethod(putMethod);
		 if (statusCode != HttpStatus.SC_OK) {
			return null;
		 }
		 byte[] responseBody = putMethod.getResponseBody();
		 resStr = new String(responseBody, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			putMethod.releaseConnection();
		}
		return resStr;
	}
	/**
	 * Same contract as doPut: null on a status other than 200 or on an exception, otherwise the
	 * body decoded as UTF-8.
	 */
	public static String doDelete(String url){
		String resStr = null;
		HttpClient httpClient = new HttpClient();
		httpClient.getParams().setParameter(HttpClientParams.HTTP_CONTENT_CHARSET, "UTF-8");
	    DeleteMethod method = new DeleteMethod(url);
        try {
		 int statusCode = httpClient.executeMethod(method);
		 if (statusCode != HttpStatus.SC_OK) {
			return null;
		 }
		 byte[] responseBody = method.getResponseBody();
		 resStr = new String(responseBody, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			method.releaseConnection();
		}
		return resStr;
	}
	/**
	 * Appends an action suffix to url chosen by flag: 1 start, 2 delete, 3 stop, 4 status. Any
	 * other value returns an empty string rather than the url, and a null flag throws
	 * NullPointerException when the switch unboxes it.
	 */
	public static String pickerInterface(String url,Integer flag){
		String resUrl = "";
		switch (flag) {
		case 1:
			resUrl=url+"!startTasks";
			break;
		case 2:
			resUrl=url+"!deleteTasks";
			break;
		case 3:
			resUrl=url+"!stopTasks";
			break;
		case 4:
			resUrl=url+"!getStatus";
			break;
		default:
			break;
		}
		return resUrl;
	}
	/**
	 * Manual driver that posts one form field and prints the reply.
	 */
	public static void main2(String[] args) throws Exception {
		String url = "http://www.ip138.com/ips138.asp";
		Map<String,String> map=new HashMap<String,String>();
		map.put("ip", "203.0.113.10");
		String result = getPostResponse(url, map);
		System.out.println(result);
	}
	/**
	 * Same as main2 against another endpoint, sending a single xml field that holds Chinese text.
	 */
	public static void main3(String[] args) throws Exception {
		String url = "http://192.168.109.196:8080/picker/xmlService!createTask";
		Map<String,String> values=new HashMap<String,String>();
		values.put("xml", "哈哈哈");
		String result = getPostResponse(url, values);
		System.out.println(result);
	}
	/**
	 * Manual driver that sends a DELETE to a resource URL built by appending an id, then prints
	 * the body or null.
	 */
	public static void main(String[] args) throws Exception {
		String url = "http://localhost:8080/rs-sample/api/book/";
		System.out.println(doDelete(url+"94080695-2bc4-43fe-a3bb-049bea058c17"));
	}
	/**
	 * Manual driver that fetches an XML report by GET and parses it with dom4j without DTD
	 * validation. It then prints the Node element's name, followed by the name and the Stat child
	 * of each Server.
	 */
	public static void main1(String[] args) throws Exception  {
		String result = getGetResponse("http://192.168.2.133:9080/wasPerfTool/servlet/perfservlet?module=jvmRuntimeModule");
		SAXReader reader = new SAXReader(); // 创建读取器
		reader.setValidation(false);
		reader.setEntityResolver(new NoOpEntityResolver());
		Document document = reader.read(new ByteArrayInputStream(result.getBytes("UTF-8"))); // 读入响应内容
		Element node = document.getRootElement().element("Node"); // 取得根节点下的Node元素
	    System.out.println(node.attributeValue("name"));
	    @SuppressWarnings("unchecked")
	    List<Element> servers = node.elements("Server");
	    for (Element server : servers) {
	    	System.out.println(server.attributeValue("name"));
	    	System.out.println(server.element("Stat"));
		}
	}
}
