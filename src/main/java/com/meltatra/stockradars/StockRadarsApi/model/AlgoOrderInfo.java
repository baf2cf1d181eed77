/*
 * Holds the fields of one algorithmic order. Every String getter returns "" when the value is null
 * or the literal text "null". The remaining open volume and the cancelled volume are derived from
 * the ordered and matched volumes according to the status code.
 */
package com.meltatra.stockradars.StockRadarsApi.model;

/**
 * Primitive fields left unset default to 0 or false.
 */
public class AlgoOrderInfo {
    private String symbol;
        private String side;
        private int volume;
        private double price;
        private String condition;
        private String algoType;
        private String priceString;
        private int algoConditionType;
        private String algoTarget;
        private String algoValidity;
        private String orderNo;
        private String orderPrice;
        private double matchPrice;
        private String entryTime;
        private String status;
        private String conditionNo;
        private String algoConditionString;
        private String rejectMessage;
        private String updateTime;
        private boolean isNVDR;
        private int matchedVolume;
        private boolean isCancelable;

        /**
         * Every String getter below repeats this check, with a case-insensitive comparison, so
         * "NULL" also becomes "".
         */
        public String getSymbol() {
            if (symbol == null || symbol.equalsIgnoreCase("null")) {
                return "";
            }
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getSide() {
            if (side == null || side.equalsIgnoreCase("null")) {
                return "";
            }
            return side;
        }

        public void setSide(String side) {
            this.side = side;
        }

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getCondition() {
            if (condition == null || condition.equalsIgnoreCase("null")) {
                return "";
            }
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public String getAlgoType() {
            if (algoType == null || algoType.equalsIgnoreCase("null")) {
                return "";
            }
            return algoType;
        }

        public void setAlgoType(String algoType) {
            this.algoType = algoType;
        }

        public String getPriceString() {
            if (priceString == null || priceString.equalsIgnoreCase("null")) {
                return "";
            }
            return priceString;
        }

        public void setPriceString(String priceString) {
            this.priceString = priceString;
        }

        public int getAlgoConditionType() {
            return algoConditionType;
        }

        public void setAlgoConditionType(int algoConditionType) {
            this.algoConditionType = algoConditionType;
        }

        public String getAlgoTarget() {
            if (algoTarget == null || algoTarget.equalsIgnoreCase("null")) {
                return "";
            }
            return algoTarget;
        }

        public void setAlgoTarget(String algoTarget) {
            this.algoTarget = algoTarget;
        }

        public String getAlgoValidity() {
            if (algoValidity == null || algoValidity.equalsIgnoreCase("null")) {
                return "";
            }
            return algoValidity;
        }

        public void setAlgoValidity(String algoValidity) {
            this.algoValidity = algoValidity;
        }

        public String getOrderNo() {
            if (orderNo == null || orderNo.equalsIgnoreCase("null")) {
                return "";
            }
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderPrice() {
            if (orderPrice == null || orderPrice.equalsIgnoreCase("null")) {
                return "";
            }
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public double getMatchPrice() {
            return matchPrice;
        }

        public void setMatchPrice(double matchPrice) {
            this.matchPrice = matchPrice;
        }

        public String getEntryTime() {
            if (entryTime == null || entryTime.equalsIgnoreCase("null")) {
                return "";
            }
            return entryTime;
        }

        public void setEntryTime(String entryTime) {
            this.entryTime = entryTime;
        }

        public String getStatus() {
            if (status == null || status.equalsIgnoreCase("null")) {
                return "";
            }
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getConditionNo() {
            if (conditionNo == null || conditionNo.equalsIgnoreCase("null")) {
                return "";
            }
            return conditionNo;
        }

        public void setConditionNo(String conditionNo) {
            this.conditionNo = conditionNo;
        }

        public String getAlgoConditionString() {
            if (algoConditionString == null || algoConditionString.equalsIgnoreCase("null")) {
                return "";
            }
            return algoConditionString;
        }

        public void setAlgoConditionString(String algoConditionString) {
            this.algoConditionString = algoConditionString;
        }

        public String getRejectMessage() {
            if (rejectMessage == null || rejectMessage.equalsIgnoreCase("null")) {
                return "";
            }
            return rejectMessage;
        }

        public void setRejectMessage(String rejectMessage) {
            this.rejectMessage = rejectMessage;
        }

        public String getUpdateTime() {
            if (updateTime == null || updateTime.equalsIgnoreCase("null")) {
                return "";
            }
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * The setter for this flag, like the one for isCancelable, is prefixed with setIs rather
         * than plain set.
         */
        public boolean isNVDR() {
            return isNVDR;
        }

        public void setIsNVDR(boolean isNVDR) {
            this.isNVDR = isNVDR;
        }

        public int getMatchedVolume() {
            return matchedVolume;
        }

        public void setMatchedVolume(int matchedVolume) {
            this.matchedVolume = matchedVolume;
        }

        /**
         * Status "X" or "C" means nothing is left open. For any other status, including a missing
         * one, which reads as "", the open volume is ordered minus matched. For example, 1000
         * ordered and 400 matched gives 600. The status comparison is case-sensitive.
         */
        public int getBalance() {
            if (getStatus().equals("X") || getStatus().equals("C")) {
                return 0;
            }
            return (volume - matchedVolume);
        }

        /**
         * This is the complement of getBalance: statuses "X" and "C" return the unmatched
         * remainder, e.g. 1000 - 400 = 600, and every other status returns 0. For any status,
         * getBalance() + getCancelled() equals volume - matchedVolume.
         */
        public int getCancelled() {
            if (getStatus().equals("X")) {
                return (volume - matchedVolume);
            } else if (getStatus().equals("C")) {
                return (volume - matchedVolume);
            }
            return 0;
        }

        /**
         * The value is returned exactly as set and is not derived from the status or the balance.
         */
        public boolean isCancelable() {
            return isCancelable;
        }

        public void setIsCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
        }
    }
