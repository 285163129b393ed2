/*
 * Endless loop for a background thread. Each pass sleeps 15 seconds and reads the stored waiting
 * set. For the first entry whose package is installed, it opens the award dialog.
 */
package com.telteria.bluedark.commerce;

import java.util.Set;

/**
 * 每十五秒检查一次等待安装的推广app,已安装则弹出奖励
 *
 */
class InstallCheckTask implements Runnable {
    @Override
    public void run() {
        while (true) {
            CommonUtil.log_v(PopularizeManager.TAG, "检查是否有下载完成的app(十五秒钟一次)");
            try {
                Thread.sleep(15000);// 休眠十五秒钟
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Set<String> pushGameIdSet = StorageUtil.getAppSet(StorageUtil.key_waitAppSet);
            for (String packandId : pushGameIdSet) {
                // Entries have the form package#id; s[1] needs the separator.
                String[] s = packandId.split("#");
                String pack = s[0];
                String id = s[1];
                if (CommonUtil.checkAPP(pack)) {
                    CommonUtil.log_v(PopularizeManager.TAG, String.format("已经安装:%s id:%s", pack, id));
                    PopularizeManager.awardDialog(pack, id);
                    // At most one award is shown per pass; other installed entries wait for later
                    // passes.
                    break;
                }
            }
        }
    }
}
