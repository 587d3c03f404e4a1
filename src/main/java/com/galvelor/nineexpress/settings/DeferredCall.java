/*
 * A Runnable that, when run, reports one of three promotion outcomes to the manager's listener.
 * Each callback is given false.
 */
package com.galvelor.nineexpress.settings;

class DeferredCall implements Runnable {
    DeferredCall(PromotionManager manager, boolean isActivePromotion, boolean isDefaultPromotion) {
        this.manager = manager;
        this.isActivePromotion = isActivePromotion;
        this.isDefaultPromotion = isDefaultPromotion;
    }
    
	final PromotionManager manager;

	

	@Override
	public void run() {
        // The inactive check comes first, so isDefaultPromotion is ignored when isActivePromotion
        // is false. For example, (false, true) calls onNoPromotion, (true, true) calls
        // onDefaultPromotion, and (true, false) calls onActivePromotion.
        if(!isActivePromotion) {
        	this.manager.listener.onNoPromotion(false);
        } else  if(isDefaultPromotion) {
    		this.manager.listener.onDefaultPromotion(false);
    	} else {
    		this.manager.listener.onActivePromotion(false);
    	} 
    }

    private final boolean isActivePromotion;
    private final boolean isDefaultPromotion;
	
}
