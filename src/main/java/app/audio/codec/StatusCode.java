/*
 * Lists the outcomes reported to a MessageHandler, covering init, network, signalling login and
 * session, data-socket registration, upload and file conversion; each constant carries a fixed
 * human-readable text.
 */
package app.audio.codec;

public enum StatusCode {

    NULL("Please init first"),
    HAS_INIT("Already init"),
    NETWORK_ERROR("network not available"),
    HAS_START("Has Started already"),
    SIGNAL_CONNECT_FAILED("signal socket connect failed or disconnect"),
    LOGIN_SUCCESS("Login success"),
    LOGIN_FAILED("Login Failed"),
    CREATE_SESSION_SUCCESS("create session success"),
    CREATE_SESSION_FAILED("create session failed"),
    DATA_SOCKET_DISCONNECT("data socket connect failed or disconnect"),
    REGISTER_SUCCESS("data socket register success"),
    REGISTER_FAILED("data socket register failed"),
    UPLOADING_DATA("upload audio data"),
    CLOSE_SESSION("session closed"),
    CREATE_FILE_FAILED("create file failed"),
    CONVERT_FAILED("convert file to base64Data failed"),
    UPLOAD_SUCCESS("upload success"),
    UPLOAD_FAILED("upload failed")
    ;
    /**
     * Set once per constant by the constructor and read back through getMessage.
     */
    private String message;
    StatusCode(String message){
        this.message = message;
    }
    /**
     * Returns the fixed text given to the constant, such as "Login Failed" for LOGIN_FAILED.
     */
    public String getMessage(){
        return this.message;
    }


}
