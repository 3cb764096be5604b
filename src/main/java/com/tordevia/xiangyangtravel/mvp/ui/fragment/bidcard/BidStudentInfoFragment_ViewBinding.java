/*
 * Binds the fragment's widget fields to layout views by id, and sends clicks on the sex, grade,
 * school and graduation views and on the button to onViewClicked. The constructor fills the fields
 * and keeps each clickable view, so that unbind can remove its listener and clear every field.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class BidStudentInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then throws.
   */
  private BidStudentInfoFragment target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View tvStudentSexView;
  private View tvStudentGradeView;
  private View tvStudentSchoolView;
  private View tvStudentGraduateView;
  private View btnStudentInfoView;

  public BidStudentInfoFragment_ViewBinding(final BidStudentInfoFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or is not an EditText; the quoted text names the
    // field in the error.
    target.etStudentName = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'etStudentName'", EditText.class);
    // Looked up and cast in two steps, because the plain view is also needed for the listener.
    view = Utils.findRequiredView(source, R.id.tv_student_sex, "field 'tvStudentSex' and method 'onViewClicked'");
    target.tvStudentSex = Utils.castView(view, R.id.tv_student_sex, "field 'tvStudentSex'", TextView.class);
    tvStudentSexView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
    target.etStudentPhone = Utils.findRequiredViewAsType(source, R.id.et_student_phone, "field 'etStudentPhone'", EditText.class);
    target.etStudentIdcard = Utils.findRequiredViewAsType(source, R.id.et_student_idcard, "field 'etStudentIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_student_grade, "field 'tvStudentGrade' and method 'onViewClicked'");
    target.tvStudentGrade = Utils.castView(view, R.id.tv_student_grade, "field 'tvStudentGrade'", TextView.class);
    tvStudentGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_student_school, "field 'tvStudentSchool' and method 'onViewClicked'");
    target.tvStudentSchool = Utils.castView(view, R.id.tv_student_school, "field 'tvStudentSchool'", TextView.class);
    tvStudentSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_student_graduate, "field 'tvStudentGraduate' and method 'onViewClicked'");
    target.tvStudentGraduate = Utils.castView(view, R.id.tv_student_graduate, "field 'tvStudentGraduate'", TextView.class);
    tvStudentGraduateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_student_info, "field 'btnStudentInfo' and method 'onViewClicked'");
    target.btnStudentInfo = Utils.castView(view, R.id.btn_student_info, "field 'btnStudentInfo'", Button.class);
    btnStudentInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BidStudentInfoFragment target = this.target;
    // Unbinding twice is rejected instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStudentName = null;
    target.tvStudentSex = null;
    target.etStudentPhone = null;
    target.etStudentIdcard = null;
    target.tvStudentGrade = null;
    target.tvStudentSchool = null;
    target.tvStudentGraduate = null;
    target.btnStudentInfo = null;

    // Listeners are removed so the views no longer reach the fragment after unbinding.
    tvStudentSexView.setOnClickListener(null);
    tvStudentSexView = null;
    tvStudentGradeView.setOnClickListener(null);
    tvStudentGradeView = null;
    tvStudentSchoolView.setOnClickListener(null);
    tvStudentSchoolView = null;
    tvStudentGraduateView.setOnClickListener(null);
    tvStudentGraduateView = null;
    btnStudentInfoView.setOnClickListener(null);
    btnStudentInfoView = null;
  }
}
