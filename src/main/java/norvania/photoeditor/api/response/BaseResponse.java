/*
 * Holds a numeric result code, a message code and message text that the response classes in this
 * package inherit, and renders them as three labelled lines.
 */
package norvania.photoeditor.api.response;

public class BaseResponse {
	private String msgCode;
	private String message;
	
	/**
	 * Starts at -1, so an instance whose code is never filled in reads -1 rather than 0; this
	 * class has no setter for it.
	 */
	private int code = -1;

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
	
	public String getMsgCode()
	{
		return msgCode;
	}
	
	public void setMessage(String message)
	{
		this.message = message;
	}
	
	@Override
	public String toString()
	{
		// For a fresh instance the output is "code:-1", "msg_code:null" and "message:null" on
		// three lines, because a null String is appended as the text null.
		StringBuilder builder = new StringBuilder();
		
		builder.append("code:").append(code).append("\n");
		builder.append("msg_code:").append(msgCode).append("\n");
		builder.append("message:").append(message);
		
		return builder.toString();
	}
}
