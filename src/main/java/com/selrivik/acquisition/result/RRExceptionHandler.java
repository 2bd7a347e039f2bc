/*
 * Turns exceptions escaping web controllers into reply objects: Spring sends each one to the
 * handler whose declared type matches most closely, and the Exception handler takes whatever is
 * left. Every handler logs the exception, then returns a code and message; the specific handlers
 * use 404, 600, 1001 or the custom exception's own code.
 */
package com.selrivik.acquisition.result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.validation.FieldError;
import org.springframework.validation.ObjectError;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.MissingServletRequestParameterException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.servlet.NoHandlerFoundException;

/**
 * 异常处理器
 *
 */
@RestControllerAdvice
public class RRExceptionHandler {
	private Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * 捕获自定义异常
	 * @param e
	 * @return
	 */
    @ExceptionHandler(RRException.class)
    public R handleRRException(RRException e){
		R r = new R();
		// Code comes from the exception; msg comes from getMessage, while the log line uses
		// getMsg.
		r.put("code", e.getCode());
		r.put("msg", e.getMessage());

		logger.error(e.getMsg(), e);

		return r;
	}

	/**
	 * 捕获url不正确异常
	 */
    @ExceptionHandler(NoHandlerFoundException.class)
    public R handlerNoFoundException(Exception e) {
		logger.error(e.getMessage(), e);
		return R.error(404, "路径不存在，请检查路径是否正确");
	}  
	/**
	 * 捕获主键重复异常
	 */
	@ExceptionHandler(DuplicateKeyException.class)
	public R handleDuplicateKeyException(DuplicateKeyException e){
		logger.error(e.toString());
		// Takes the text between the first two single quotes of the cause's message: "x 'ABC' y"
		// splits into "x ", "ABC", " y", giving the reply "ABC 已经存在!" with code 600.
		String message = e.getCause().getMessage();
		String[] s = message.split("'");
		return R.error(600, s[1]+" 已经存在!");
	}
	
	/**
	 * 参数render异常
	 * @param ex
	 * @return
	 */
	@ExceptionHandler({MethodArgumentNotValidException.class})
	public R handleMethodArgumentNotValidException(MethodArgumentNotValidException ex) {
		logger.error(ex.getMessage(),ex);
		StringBuilder sb = new StringBuilder();
		// Only field errors count; each adds field, default message and a space, so field name
		// with 不能为空 gives "name不能为空 ".
		for (ObjectError error : ex.getBindingResult().getAllErrors()) {
			if (error instanceof FieldError) {
				FieldError e = (FieldError)error;
				sb.append(e.getField()).append(e.getDefaultMessage()).append(" ");
			}
		}
		return R.error(1001,sb.toString());
	}
	
	/**
	 * 参数异常
	 * @param e
	 * @return
	 */
    @ExceptionHandler(MissingServletRequestParameterException.class)
    public R handMissingServletRequestParameterException(MissingServletRequestParameterException e) {
		logger.error(e.getMessage(), e);
		return R.error(1001,e.getMessage());
	}
    
    /**
     * 违反数据库关系
     * @param e
     * @return
     */
    @ExceptionHandler(DataIntegrityViolationException.class)
    public R handDataIntegrityViolationException(DataIntegrityViolationException e) {
		logger.error(e.getMessage(), e);
		// Replies with the cause's message, not the wrapper's.
		return R.error(1001,e.getCause().getMessage());
	}
    /**
     * 请求方式异常
     * @param e
     * @return
     */
    @ExceptionHandler(HttpRequestMethodNotSupportedException.class)
    public R handHttpRequestMethodNotSupportedException(HttpRequestMethodNotSupportedException e) {
		logger.error(e.getMessage(), e);
		return R.error(1001,e.getMessage());
	}
    
	/**
	 * 捕获其他异常
	 * @param e
	 * @return
	 */
	@ExceptionHandler(Exception.class)
	public R handleException(Exception e){
		logger.error(e.getMessage(), e);
		// Catch-all for exceptions that no handler above matches; nothing from the exception goes
		// into the reply.
		return R.error();
	}
	

	
	
}
