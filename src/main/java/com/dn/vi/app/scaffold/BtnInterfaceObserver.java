package com.dn.vi.app.scaffold;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Shows a popup fragment in a container and reports the code of the button that ended it (the
 * popup calls emit); the popup is then removed.
 */
public final class BtnInterfaceObserver {
    private final Fragment popup;
    private PublishSubject<Integer> result;
    private FragmentManager manager;

    public BtnInterfaceObserver(Fragment popup) {
        this.popup = popup;
    }

    public Observable<Integer> show(FragmentManager manager, int containerId, String tag, Fragment fragment) {
        this.manager = manager;
        result = PublishSubject.create();
        manager.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
        return result;
    }

    public void onResult(int code) {
        emit(code);
    }

    public void emit(int code) {
        PublishSubject<Integer> subject = result;
        if (subject == null) {
            return;
        }
        result = null;
        if (manager != null && popup.isAdded()) {
            manager.beginTransaction().remove(popup).commitAllowingStateLoss();
        }
        subject.onNext(code);
        subject.onComplete();
    }
}
