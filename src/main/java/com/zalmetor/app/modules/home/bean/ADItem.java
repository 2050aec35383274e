/*
 * Home list entry fixed to type AD that carries one middle-ad record for its row.
 */
package com.zalmetor.app.modules.home.bean;

import com.zalmetor.app.bean.MiddleADBean;

public class ADItem extends MainItem {
    private MiddleADBean adBean;

    public ADItem() {
        setItemType(TYPE.AD);
    }

    public MiddleADBean getAdBean() {
        return adBean;
    }

    public void setAdBean(MiddleADBean adBean) {
        this.adBean = adBean;
    }
}
