/*
 * One round of card recharging: finish says whether the exchange is over, taskIndex the next round
 * number, capduList the commands to send to the card and isAgainPutCard whether the card must be
 * presented again.
 */
package com.tordevia.xiangyangtravel.app.service.nfc.entity;

import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.ApduBean;

import java.util.List;

/**
 * 充值写卡的一轮应答：是否结束、下一轮任务序号、要发给卡片的指令、是否需要重新贴卡
 */
public class CardRechargeResp {
    private boolean finish;
    private int taskIndex;
    private List<ApduBean> capduList;
    private boolean isAgainPutCard;

    public boolean isFinish() {
        return finish;
    }

    public int getTaskIndex() {
        return taskIndex;
    }

    public List<ApduBean> getCapduList() {
        return capduList;
    }

    public boolean getIsAgainPutCard() {
        return isAgainPutCard;
    }
}
