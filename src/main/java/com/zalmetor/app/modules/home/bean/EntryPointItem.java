/*
 * Home list entry fixed to type ENTRYPOINT, holding the DIY records for the entry-point row; the
 * list stays null until set.
 */
package com.zalmetor.app.modules.home.bean;

import com.zalmetor.app.bean.DIYBean;

import java.util.List;

public class EntryPointItem extends MainItem {
    List<DIYBean> diyList;
    public EntryPointItem(){
        setItemType(TYPE.ENTRYPOINT);
    }

    public List<DIYBean> getDiyList() {
        return diyList;
    }

    public void setDiyList(List<DIYBean> diyList) {
        this.diyList = diyList;
    }
}
