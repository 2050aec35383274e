// Stands in for JCore (Jiguang core SDK): cn.jiguang.api.BaseLogger, a logger that names its tag.
package cn.jiguang.api;

public abstract class BaseLogger {

    public abstract String getCommonTag();
}
