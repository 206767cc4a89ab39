/*
 * Carries the display values for one progress step: done and arrow flags as ints, plus text for
 * the button, the arrow, the step and its details. Every member is a plain getter or setter with
 * no checks, so unset ints read 0 and unset strings read null.
 */
package com.branemex.lift.ui.task.content.bean;

public class TaskProgressBean {
    public String getProgressText() {
        return progressText;
    }
    /**
     * Kept as an int like showArrow, and it stays 0 until setIsDone is called.
     */
    private int isDone;
    private int showArrow;
    private String buttonText;
    private String arrowText;
    private String progressText;
    private String progressInfo;

    public String getArrowText() {
        return arrowText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getIsDone() {
        return isDone;
    }

    public String getProgressInfo() {
        return progressInfo;
    }

    public int getShowArrow() {
        return showArrow;
    }

    public void setArrowText(String arrowText) {
        this.arrowText = arrowText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public void setProgressInfo(String progressInfo) {
        this.progressInfo = progressInfo;
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
    }

    public void setShowArrow(int showArrow) {
        this.showArrow = showArrow;
    }



}
