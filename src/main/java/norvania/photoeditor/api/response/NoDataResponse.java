package norvania.photoeditor.api.response;

/**
 * Adds nothing, so only code, msgCode and message are carried.
 */
public class NoDataResponse extends BaseResponse {
}
