package app.model;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @SerializedName("errorCode")
    private int errorCode;
    @SerializedName("message")
    private String message;
    private int httpStatus;

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public void setHttpStatus(int httpStatus) { this.httpStatus = httpStatus; }
}
