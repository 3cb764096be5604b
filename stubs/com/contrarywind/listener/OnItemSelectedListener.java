// Stand-in for Android-PickerView (com.contrarywind.listener.OnItemSelectedListener): the wheel was
// turned to another item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
