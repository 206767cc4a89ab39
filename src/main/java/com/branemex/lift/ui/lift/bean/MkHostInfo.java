/*
 * Models a nested message with a client id, request time and token at the top level and a body
 * holding a list of host entries. Each host entry groups a list of address records, and each
 * address carries its ports as a list of strings. Values pass through setters and getters
 * unchanged. Every list is stored by reference and stays null until set, so a caller walking body,
 * ans_hosts, hosts and port must check each level for null.
 */
package com.branemex.lift.ui.lift.bean;

import java.util.List;

public class MkHostInfo {

    /**
     * These top-level fields keep their capitalised spelling, and their accessors follow it, as in
     * getClientID, while the nested classes use lowercase names.
     */
    private String ClientID;
    private String ReqTime;
    private String Token;
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public String getClientID() {
        return ClientID;
    }

    public String getReqTime() {
        return ReqTime;
    }

    public String getToken() {
        return Token;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setClientID(String ClientID) {
        this.ClientID = ClientID;
    }

    public void setReqTime(String ReqTime) {
        this.ReqTime = ReqTime;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public static class BodyBean {
        private List<AnsHostsBean> ans_hosts;

        public List<AnsHostsBean> getAns_hosts() {
            return ans_hosts;
        }

        public void setAns_hosts(List<AnsHostsBean> ans_hosts) {
            this.ans_hosts = ans_hosts;
        }

        public static class AnsHostsBean {

            private String host;
            private List<HostsBean> hosts;

            public String getHost() {
                return host;
            }

            public List<HostsBean> getHosts() {
                return hosts;
            }

            public void setHost(String host) {
                this.host = host;
            }

            public void setHosts(List<HostsBean> hosts) {
                this.hosts = hosts;
            }

            public static class HostsBean {

                private String ipaddr;
                /**
                 * Ports are text, so opening a connection means parsing each entry first, for
                 * example "8080" to 8080, and an address can list several ports to try.
                 */
                private List<String> port;

                public String getIpaddr() {
                    return ipaddr;
                }

                public List<String> getPort() {
                    return port;
                }

                public void setIpaddr(String ipaddr) {
                    this.ipaddr = ipaddr;
                }

                public void setPort(List<String> port) {
                    this.port = port;
                }
            }
        }
    }
}
