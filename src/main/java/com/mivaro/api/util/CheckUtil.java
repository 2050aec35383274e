/*
 * Validates a request's fields by reflection against their APIParamsCheck annotations, and builds
 * error responses from an error code. checkApiParam first rebuilds a typed request from the raw
 * map or string parameters when the request carries them. It then passes that request to
 * checkObject, which runs doValidCheck on each declared field and descends into array fields
 * through checkArray and doCheck. The first failing rule stops the walk with a check exception
 * whose message is either a configured error code or text built from the business name and field
 * name. constructErrorResponse does not depend on the checks and works through parsers from
 * ParseFactory.
 */
package com.mivaro.api.util;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;
import com.mivaro.api.exception.SuningApiCheckException;
import com.mivaro.api.exception.SuningApiException;
import com.mivaro.api.parse.MapParse;
import com.mivaro.api.parse.Parse;
import com.mivaro.api.parse.ParseFactory;
import com.mivaro.api.util.vilidator.ValidatorFactory;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Date;

/**
 * 校验工具类，校验client请求的字段合法性，并构造错误响应
 */
public class CheckUtil {

	/**
	 * 
	 * 校验client请求
	 * @param request
	 * @param method		API接口名称
	 * @throws SuningApiException
	 */
	public static <T extends SuningRequest<? extends SuningResponse>> void checkApiParam(T request,String method) throws SuningApiException {
		String resParamsType = request.getResparamsInputType();
		// 启用参数合法性校验时才进行校验
		if(request.isCheckParam()){
			SuningRequest request2 = null;
			// 业务参数为Map
			if("map".equalsIgnoreCase(resParamsType) && request.getResParamsMap() != null){
				MapParse mapParse = ParseFactory.getMapParse("map");
				try {
					// The parsed object is a new instance of the same request class, so the
					// method, time, check flag, raw parameters, map and signature are copied over
					// from the original so that it carries the same values.
					request2 = (SuningRequest) mapParse.parseMapToRequest(request.getResParamsMap(), request.getClass());
					request2.setAppMethod(request.getAppMethod());	// 接口名称
					request2.setAppRequestTime(request.getAppRequestTime()); // 请求时间
					request2.setCheckParam(request.isCheckParam()); // 是否校验标志
					request2.setResparams(request.getResParams()); // 请求参数
					request2.setResParamsMap(request.getResParamsMap()); // Map参数
					request2.setSignInfo(request.getSignInfo());   // 请求的签名信息
				} catch (SuningApiException e) {
					throw new SuningApiException(e);
				}
			}else if("string".equalsIgnoreCase(resParamsType)&& !StringUtil.isEmpty(request.getResParams())){
				// The parser is chosen by the request's format and turns the raw parameter text
				// into a new instance of the request class.
				Parse parse = ParseFactory.getParse(request.getReqFormat());
				try {
					request2 = (SuningRequest) parse.parseToRequest(request.getResParams(), request.getClass());
					request2.setAppMethod(request.getAppMethod());	// 接口名称
					request2.setAppRequestTime(request.getAppRequestTime()); // 请求时间
					request2.setCheckParam(request.isCheckParam()); // 是否校验标志
					request2.setResparams(request.getResParams()); // 请求参数
					request2.setResParamsMap(request.getResParamsMap()); // Map参数
					request2.setSignInfo(request.getSignInfo());   // 请求的签名信息
				} catch (SuningApiException e) {
					throw new SuningApiException(e);
				}
			}
			try {
				// 未解析出请求对象时使用用户自己传递的参数
				if(request2 == null){
					checkObject(request);
				}else{
					checkObject(request2);
				}
			} catch (SuningApiCheckException e) {
				// Only the message is kept, so the caller sees a check exception carrying the
				// failing rule's text or error code.
				throw new SuningApiCheckException(e.getMessage());
			}
		}
	}
	
	/**
	 * 
	 * <p>利用反射机制对每一个字段进行格式验证</p>
	 * 请求为空时直接返回
	 * 遍历对象所有属性，依次进行格式验证，数组属性继续逐个元素验证
	 * 
	 * @param request
	 * @throws SuningApiException
	 */
	private static <T extends SuningRequest<? extends SuningResponse>> void  checkObject(T request)
    throws SuningApiException{
		if (request == null) return ;
		// getDeclaredFields covers only fields declared in the concrete request class, not
		// inherited ones, so annotations on superclass fields are never checked here.
		Field[] fields = request.getClass().getDeclaredFields();
		if(fields != null){
			for (Field field : fields) {
				try {
					// Private fields must be made accessible before field.get, which otherwise
					// throws IllegalAccessException.
					if (!field.isAccessible()){
						field.setAccessible(true);
					}
					try {
						Object fieldValue = field.get(request);
						// 对每一个属性进行校验
						doValidCheck(fieldValue,field,request.getBizName());
						
						// Boxed primitives, strings, characters, dates and null are excluded; only
						// array values are walked element by element, and other objects such as
						// collections are not descended into.
						if (!(fieldValue instanceof Boolean)
								 && !(fieldValue instanceof Number)
								 && !(fieldValue instanceof String) 
								 && !(fieldValue instanceof Character)
								 && !(fieldValue instanceof Date) 
								 && fieldValue != null 
								 && fieldValue.getClass().isArray()) {
							checkArray(fieldValue,request.getBizName());
						}
					}catch (IllegalAccessException  e) {
						throw new SuningApiException(e);
					}
				}catch (IllegalArgumentException  e) {
					throw new SuningApiException(e);
				}
			}
		}
	}

	/**
	 * 
	 * <p>对数组中的每一个元素进行格式验证</p>
	 * 遍历数组中所有元素，调用doCheck方法进行格式验证
	 * 
	 * @param array
	 * @param bizName
	 * @throws SuningApiException
	 */
	private static void checkArray(Object array,String bizName) throws SuningApiException {
		int length = Array.getLength(array);
		for (int i = 0; i < length; i++) {
			try {
				Object element = Array.get(array, i);
				// Each element goes to doCheck, which validates that element's own declared
				// fields, so an array of nested parameter objects is checked one level deeper;
				// null elements are skipped there.
				doCheck(element,bizName);
			} catch (ArrayIndexOutOfBoundsException e) {
				throw new SuningApiException(e);
			} catch (IllegalArgumentException e) {
				throw new SuningApiException(e);
			}
		}
	}

	/**
	 * 
	 * 对对象的每一个属性进行反射校验，数组属性继续逐个元素验证
	 * @param object
	 * @param bizName
	 * @throws SuningApiException
	 */
	private static void doCheck(Object object,String bizName)throws SuningApiException {
		if(object == null){
			return ;
		}
		// Same walk as checkObject but on an arbitrary element object, so arrays inside elements
		// recurse through checkArray again with no depth limit.
		Field[] fields = object.getClass().getDeclaredFields();
		if(fields != null){
			for (Field field : fields) {
				try {
					if (!field.isAccessible()){
						field.setAccessible(true);
					}
					try {
						Object fieldValue = field.get(object);
						// 对每一个属性进行校验
						doValidCheck(fieldValue,field,bizName);
						
						if (!(fieldValue instanceof Boolean)
								 && !(fieldValue instanceof Number)
								 && !(fieldValue instanceof String) 
								 && !(fieldValue instanceof Character)
								 && !(fieldValue instanceof Date) 
								 && fieldValue != null 
								 && fieldValue.getClass().isArray()) {
							checkArray(fieldValue,bizName);
						}
					}catch (IllegalAccessException  e) {
						throw new SuningApiException(e);
					}
				}catch (IllegalArgumentException  e) {
					throw new SuningApiException(e);
				}
			}
		}
	}

	/**
	 * 
	 * 对每一个属性进行校验，校验不通过时抛出SuningApiCheckException
	 * @param fieldValue
	 * @param field
	 * @param bizName 
	 * @throws SuningApiException
	 */
	private static void  doValidCheck(Object fieldValue,Field field,String bizName) throws SuningApiException{
		APIParamsCheck aPIParamsCheck = (APIParamsCheck)field.getAnnotation(APIParamsCheck.class);
		if(aPIParamsCheck == null){
			return ;
		}
		// vilidatorType, params and errorCode are parallel arrays indexed by indx: the validator
		// at position i receives params[i], or the default empty string when params has fewer
		// entries, e.g. three types with two params leave the third with the default.
		String[] checks = aPIParamsCheck.vilidatorType();
		int indx = 0;
		for (String string : checks) {
			if(!ValidatorFactory.getValidator(string,(aPIParamsCheck.params() != null &&aPIParamsCheck.params().length > indx) ? aPIParamsCheck.params()[indx] :"")
					.validate(fieldValue, field)) {
				// A non-empty errorCode makes the code at the failing validator's position the
				// whole message, and the text built below is skipped.
				String[] code = aPIParamsCheck.errorCode();
				// 如果错误码有定义，则直接抛出指定的错误码
				if(code != null && code.length > 0){
					throw new SuningApiCheckException(code[indx]);
				}
				
				//如果ApiField注解存在，则直接使用别名
				String fieldName = field.getName();
				ApiField apiField = field.getAnnotation(ApiField.class);
				if (apiField != null) {
					fieldName = apiField.alias();
				}
				
				// Example: bizName "order", rule "required", alias "qty" gives
				// "biz.order.missing-parameter:qty"; a rule other than required or regex adds no
				// middle part, giving "biz.orderqty".
				StringBuilder sb = new StringBuilder();
				sb.append("biz.").append(bizName);
				if("required".equals(string)){
					sb.append(".missing-parameter:");
				}else if ("regex".equals(string)){
					sb.append(".invalid_parameter:");
				}
				sb.append(fieldName);
				throw new SuningApiCheckException(sb.toString());
			}
			// indx advances only after a passing validator, which keeps it aligned with params and
			// errorCode.
			indx++;
		}
	}

	/**
	 * 构造出现业务异常时的response对象
	 * @param request
	 * @param errorCode
	 * @param format
	 * @return
	 * @throws SuningApiException
	 */
	public static <T extends SuningResponse> T constructErrorResponse(SuningRequest<T> request,String errorCode,String format) throws SuningApiException{
		Class<T> clas = request.getResponseClass();
		
		try {
			// newInstance needs an accessible no-arg constructor on the response class; its
			// failures become an API exception below.
			T response = clas.newInstance();
			StringBuilder stringBuilder = new StringBuilder();
			// The body holds only error_code, in XML or JSON by format. JSON with code "E1" gives
			// {"sn_responseContent":{"sn_error":{"error_code":"E1"}}}; any other format leaves the
			// body empty.
			if("xml".equalsIgnoreCase(format)){
				stringBuilder.append("<sn_responseContent>")
						.append("<sn_error>")
						.append("<error_code>").append(errorCode).append("</error_code>")
						.append("</sn_error>").append("</sn_responseContent>");
			}else if("json".equalsIgnoreCase(format)){
				stringBuilder.append("{").append("\"sn_responseContent\":{")
					.append("\"sn_error\":{\"error_code\":").append("\""+errorCode+"\"")
					.append("}}}");
			}
			String bodyContent = stringBuilder.toString();
			
			Parse parse = ParseFactory.getParse(format);
			
			try {
				// The parsed object replaces the instance made by newInstance above.
				response = (T) parse.parseToResponse(bodyContent, request.getResponseClass());
			} catch (SuningApiException e) {
				throw e;
			}
			
			// The raw body and the original request parameters are attached to the returned
			// response.
			response.setBody(bodyContent);
			// 请求参数
			response.setReqParam(request.getResParams());
			return response;
		} catch (InstantiationException e) {
			throw new SuningApiException(e);
		} catch (IllegalAccessException e) {
			throw new SuningApiException(e);
		}
	}

}
