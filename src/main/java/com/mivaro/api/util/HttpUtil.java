/*
 * Sends a POST to the configured endpoint and returns the reply as text. The public doPost opens
 * the connection through prePost and getConnection (proxy, timeouts, headers) and writes the body
 * with writeHttpStream. It turns any status other than 200 into an API exception, then reads the
 * body with getResponseAsString in the charset from Content-Type and closes the response. The body
 * is either the raw parameter stream, or, for a file path or zip bytes, a file name followed by
 * '|' and the content. The caller's input stream is closed by the private doPost whether the call
 * succeeds or fails.
 */
package com.mivaro.api.util;

import com.mivaro.api.HttpResponse;
import com.mivaro.api.config.Configuration;
import com.mivaro.api.exception.SuningApiException;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.X509TrustManager;

/**
 * HTTP Connection利用工具类
 */
public class HttpUtil {
	
	/**
	 * 信任所有证书的TrustManager
	 */
	public static class TrustAllTrustManager implements X509TrustManager {
		@Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
		}

		@Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
		}

		@Override
        public X509Certificate[] getAcceptedIssuers() {
			return null;
		}
	}
	
	/**
	 * 
	 * 与远程服务器建立连接
	 * @param conf
	 * @param input
	 * @param filePath
	 * @param zipFile
	 * @return String
	 * @throws SuningApiException
	 */
	public static String doPost(Configuration conf, InputStream input, String filePath, byte[] zipFile)throws SuningApiException {
		// The argument order differs from the private overload: filePath and zipFile come before
		// input.
		HttpResponse response = doPost(conf, filePath, zipFile, input);
		if (response != null) {
			String text = getResponseAsString(response);
			// close is reached only after the text is read; if reading throws, this line is
			// skipped, though getStreamAsString has already closed the stream it read.
			response.close();
			return text;
		}
		return null;
	}
	
	/**
	 * 获取远程服务器返回结果
	 * @param rsp
	 * @return String
	 * @throws SuningApiException
	 */
	private static String getResponseAsString(HttpResponse rsp) throws SuningApiException {
		HttpURLConnection conn = rsp.getCon();
		String charset = getResponseCharset(conn.getContentType());
		// When the connection has an error stream, its text is thrown instead of returned; if that
		// text is empty, the status code and message are thrown instead.
		InputStream es = conn.getErrorStream();
		if (es == null) {
			return getStreamAsString(rsp.getIn(), charset);
		}
		String msg = getStreamAsString(es, charset);
		if (StringUtil.isEmpty(msg)) {
			try {
				throw new SuningApiException(conn.getResponseCode() + ":" + conn.getResponseMessage());
			} catch (IOException e) {
				throw new SuningApiException(e);
			}
		} else {
			throw new SuningApiException(msg);
		}
	}
	
	/**
	 * 获取返回内容的编码
	 * @param ctype
	 * @return String
	 */
	private static String getResponseCharset(String ctype) {
		// Defaults to UTF-8. For example, "application/json; charset=GBK" splits into two parts,
		// the trimmed second part splits at its first '=' and yields GBK. The loop stops at the
		// first charset parameter even when its value is empty.
		String charset = "UTF-8";
		if (!StringUtil.isEmpty(ctype)) {
			String[] params = ctype.split(";");
			for (String param : params) {
				param = param.trim();
				if (param.startsWith("charset")) {
					String[] pair = param.split("=", 2);
					if (pair.length == 2) {
						if (!StringUtil.isEmpty(pair[1])) {
							charset = pair[1].trim();
						}
					}
					break;
				}
			}
		}
		return charset;
	}
	
	/**
	 * 将返回结果转换成字符串对象
	 * @param inStream
	 * @param charset
	 * @return String
	 * @throws SuningApiException
	 */
	private static String getStreamAsString(InputStream inStream, String charset) throws SuningApiException {
		BufferedReader bufReader = null;
		try {
			bufReader = new BufferedReader(new InputStreamReader(inStream, charset));
			char[] buf = new char[256];
			int count = 0;
			StringWriter writer = new StringWriter();
			// Reads in 256-char chunks until the reader reports end of stream.
			while ((count = bufReader.read(buf)) > 0) {
				writer.write(buf, 0, count);
			}
			return writer.toString();
		} catch (IOException e) {
			throw new SuningApiException(e);
		} finally {
			// Both the reader and the underlying stream are closed here, so the passed stream
			// cannot be read again afterwards.
			IOUtil.closeQuietly(bufReader);
			IOUtil.closeQuietly(inStream);
		}
	}
	
	/**
	 * 准备连接参数并发送请求
	 * @param  conf 接口类配置参数对象，(连接超时,读取超时,..)
	 * @param  xmlParam 上传文件的本地路径
	 * @param  zipFile 上传的zip文件内容
	 * @param  input 请求参数内容流
	 * @return 远程服务器的响应
	 * @throws SuningApiException
	 */
	private static HttpResponse doPost(Configuration conf, String xmlParam, byte[] zipFile, InputStream input)throws SuningApiException {
		HttpURLConnection conn = null;
		OutputStream out = null;
		try {
			// 获取http连接工具类
			conn = prePost(conf);
			// 获取请求输出流
			out = conn.getOutputStream();
			// 输出请求参数内容流
			writeHttpStream(out, input, xmlParam, zipFile);

			// getResponseCode completes the exchange, so the whole body must already be written
			// before this call.
			int status = conn.getResponseCode();
			if (200 !=  status) {
				if(400==status){
					// For 400, 403, 404 and 500 the message is the status line, which
					// HttpURLConnection stores under the null header key, e.g. "HTTP/1.1 404 Not
					// Found". Redirects report the Location header, and other codes use only the
					// reason phrase.
					throw new SuningApiException(conn.getHeaderFields().get(null).get(0));
				}else if(403==status){
					throw new SuningApiException(conn.getHeaderFields().get(null).get(0));
				}else if(404 == status){
					throw new SuningApiException(conn.getHeaderFields().get(null).get(0));
				}else if (500 == status){
					throw new SuningApiException(conn.getHeaderFields().get(null).get(0));
				}else if(302 == status || 301 == status){
					throw new SuningApiException(status + " " + conn.getResponseMessage() + ",location:"+ conn.getHeaderFields().get("Location").get(0));
				}else{
					throw new SuningApiException(conn.getResponseMessage());
				}
			}
			// On success the open connection is wrapped in HttpResponse, which the caller must
			// close.
			return new HttpResponse(conn);
		} catch (IOException e) {
			// The connection is disconnected only on IOException, not when a status check throws
			// above.
			if (conn != null) {
				conn.disconnect();
			}
			throw new SuningApiException(e);
		} finally {
			// out and the caller's input are closed on every path, success included.
			IOUtil.closeQuietly(out);
			IOUtil.closeQuietly(input);
		}
	}
	
	/**
	 * http连接前置处理
	 * @param conf
	 * @return HttpURLConnection
	 * @throws IOException
	 */
	private static HttpURLConnection prePost(Configuration conf)throws IOException {
		// 获取http连接工具类
		HttpURLConnection conn = getConnection(conf);
		// Configured headers go in first; the fixed Content-type, User-Agent and Sdk-Version set
		// afterwards with setRequestProperty replace any configured value of the same name.
		setHeaders(conn, conf.getReqHeaders());
		conn.setRequestMethod("POST");
		// JSON输出
		conn.setRequestProperty("Content-type", "application/json;charset=UTF-8");
		conn.setRequestProperty("User-Agent","suning-sdk-java");
		conn.setRequestProperty("Sdk-Version","suning-sdk-java-1.0.0");
		return conn;
	}
	
	/**
	 * HTTP流输出
	 * @param output
	 * @param input
	 * @param xmlParam
	 * @param zipFile
	 * @throws SuningApiException
	 */
	private static void writeHttpStream(OutputStream output, InputStream input, String xmlParam, byte[] zipFile) throws SuningApiException{
		// 输出请求参数内容流
		if (xmlParam == null&&zipFile==null) {
			// Copies the parameter stream one byte at a time until -1; a null input leaves the
			// body empty.
			if(input!=null){
				try {
					for (int in = input.read(); in != -1; in = input.read()) {
						output.write(in);
					}
					output.flush();
				} catch (IOException e) {
					throw new SuningApiException(e);
				}
			}
		}else {
			// 文件路径不为空，输出“文件名|文件内容”
			if (xmlParam != null && zipFile==null) {
				FileInputStream in = null;
				BufferedOutputStream bos = null;
				try {
					File file = new File(xmlParam);
					// The file is read whole into memory, and its length is cast to int, so its
					// size must fit in an int.
					int fileLength = (int) file.length();
					byte[] fileBytes = new byte[fileLength];
					in = new FileInputStream(file);
					bos = new BufferedOutputStream(output);
					new java.io.DataInputStream(in).readFully(fileBytes);
					// file.getName() already has no directory part, so the substring keeps the
					// whole name; the body becomes e.g. "data.xml|" followed by the file bytes,
					// with the name encoded in the platform default charset.
					bos.write(file.getName().substring(file.getName().lastIndexOf(File.separator)+1, file.getName().length()).getBytes());
					bos.write('|');
					bos.write(fileBytes);
					bos.flush();
				} catch (IOException e) {
					throw new SuningApiException(e);
				} finally {
					// Closing bos also closes the connection's output stream it wraps.
					IOUtil.closeQuietly(bos);
					IOUtil.closeQuietly(in);
				}
			}else if (xmlParam == null && zipFile!=null){
				BufferedOutputStream bos = null;
				try{
					bos = new BufferedOutputStream(output);
					// Each upload is named by a fresh random UUID plus ".zip", written before '|'
					// and the zip bytes.
					String id=UUID.randomUUID().toString();
				    String filename=id+".zip";
					bos.write(filename.getBytes());
					bos.write('|');
					bos.write(zipFile);
					bos.flush();
				} catch (IOException e) {
					throw new SuningApiException(e);
				} finally {
					IOUtil.closeQuietly(bos);
				}
			}
		}
	}
	
	/**
	 * 获取http连接实例
	 * @param connectUrl
	 * @param connTimeout
	 * @param readTimeout
	 * @return HttpURLConnection
	 * @throws IOException
	 */
	@Deprecated
	static HttpURLConnection getConnection(String connectUrl, int connTimeout, int readTimeout) throws IOException {
		URL connectASUrl = new URL(connectUrl);
		HttpURLConnection conn = (HttpURLConnection) connectASUrl.openConnection();
		// 设置连接的等待时间，单位为秒
		if (connTimeout > 0) {
			// Timeouts are given in seconds and multiplied by 1000 for the millisecond setters;
			// zero or negative keeps the JDK default.
			conn.setConnectTimeout(connTimeout * 1000);
		}
		// 设置读数据的等待时间，单位为秒
		if (readTimeout > 0) {
			conn.setReadTimeout(readTimeout * 1000);
		}
		conn.setDoInput(true);
		conn.setDoOutput(true);
		
		return conn;
	}
	
	/**
	 * 获取http连接实例
	 * @param conf
	 * @return HttpURLConnection
	 * @throws IOException
	 */
	private static HttpURLConnection getConnection(Configuration conf) throws IOException {
		HttpURLConnection conn = null;
		// 代理服务器主机地址
		String proxyHost = conf.getProxyHost();
		// 代理服务器主机端口
		int proxyPort = conf.getProxyPort();

		URL connectASUrl = new URL(conf.getConnectUrl());

		// 判断是否采用https链接获取
		boolean isHttps = "https".equals(connectASUrl.getProtocol());
		if (isHttps) {
			// 使用默认的证书校验和主机名校验
			if (proxyHost != null && proxyPort != 0) {
				conn = (HttpsURLConnection) connectASUrl.openConnection(new Proxy(Proxy.Type.HTTP,
						new InetSocketAddress(proxyHost, proxyPort)));
			} else {
				conn = (HttpsURLConnection) connectASUrl.openConnection();
			}
		} else if ("http".equals(connectASUrl.getProtocol())) {
			if (proxyHost != null && proxyPort != 0) {
				conn = (HttpURLConnection) connectASUrl.openConnection(new Proxy(Proxy.Type.HTTP,
						new InetSocketAddress(proxyHost, proxyPort)));
			} else {
				conn = (HttpURLConnection) connectASUrl.openConnection();
			}
		}
		// 设置连接的等待时间，单位为秒
		int connectTimeout = conf.getHttpConnectionTimeout();
		// Seconds from configuration, e.g. 10 becomes 10000 ms; values of zero or below keep the
		// JDK default.
		if (connectTimeout > 0) {
			conn.setConnectTimeout(connectTimeout * 1000);
		}
		// 设置读数据的等待时间，单位为秒
		int readTimeout = conf.getHttpReadTimeout();
		if (readTimeout > 0) {
			conn.setReadTimeout(readTimeout * 1000);
		}
		conn.setDoInput(true);
		// Output must be enabled before doPost calls getOutputStream.
		conn.setDoOutput(true);

		return conn;
	}
	
	/**
	 * 设置连接属性
	 * @param connection
	 * @param params
	 * @return boolean
	 */
	private static boolean setHeaders(HttpURLConnection connection, Map<String, String> params) {
		// Entries with empty values are skipped. addRequestProperty appends rather than replaces,
		// and the result is always true.
		if (params != null && !params.isEmpty()) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				String name = entry.getKey();
				String value = entry.getValue();
				if (!StringUtil.isEmpty(value)) {
					connection.addRequestProperty(name, value);
				}
			}
		}
		return true;
	}

}
