/*
 * Adds no fields and carries only the inherited code, message code and message.
 */
package norvania.photoeditor.api.response;

public class ErrorResponse extends BaseResponse {
	
}
