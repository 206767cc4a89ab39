/*
 * Holds a task's node progress as plain mutable data: a current node number, a lift type, two
 * image strings and an ordered list of ProgressBean entries. Nothing here computes or checks
 * anything. Every field starts at its Java default (0 or null) and changes only through the
 * setters, so readers must handle a null progress list and null strings until something fills
 * them.
 */
package com.branemex.lift.ui.task.content.bean;

import java.util.List;

public class TaskNodeModel {

    /**
     * Stored as an int here, while ProgressBean keeps its own currentNode as a String, so
     * comparing the two needs a conversion on one side.
     */
    private int currentNode;
    private String finishImg;
    private String liftType;

    public int getCurrentNode() {
        return currentNode;
    }

    public String getFinishImg() {
        return finishImg;
    }

    public String getLiftType() {
        return liftType;
    }

    public List<ProgressBean> getProgress() {
        return progress;
    }

    public String getQdImg() {
        return qdImg;
    }

    public void setCurrentNode(int currentNode) {
        this.currentNode = currentNode;
    }

    public void setFinishImg(String finishImg) {
        this.finishImg = finishImg;
    }

    public void setLiftType(String liftType) {
        this.liftType = liftType;
    }

    public void setProgress(List<ProgressBean> progress) {
        this.progress = progress;
    }

    public void setQdImg(String qdImg) {
        this.qdImg = qdImg;
    }

    /**
     * Returned and stored by reference without a copy, so a caller's changes to the list are seen
     * through this model; null until setProgress runs.
     */
    private List<ProgressBean> progress;



    private String qdImg;

    /**
     * One entry of the progress list; like the outer class it only carries values, with node and
     * showArrow as ints and the other fields as Strings that stay null until set.
     */
    public static class ProgressBean {
        private String arrowText;
        private String createTime;
        private String currentNode;
        private String image;
        private int node;
        private String nodeName;
        /**
         * An int flag rather than a boolean, so the reader of this bean decides what non-zero
         * values mean; a new bean reads 0.
         */
        private int showArrow;

        public String getArrowText() {
            return arrowText;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCurrentNode() {
            return currentNode;
        }

        public String getImage() {
            return image;
        }

        public int getNode() {
            return node;
        }

        public String getNodeName() {
            return nodeName;
        }

        public int getShowArrow() {
            return showArrow;
        }

        public void setArrowText(String arrowText) {
            this.arrowText = arrowText;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCurrentNode(String currentNode) {
            this.currentNode = currentNode;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setNode(int node) {
            this.node = node;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public void setShowArrow(int showArrow) {
            this.showArrow = showArrow;
        }


    }

}
