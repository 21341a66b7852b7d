package com.android.basemodule.utils;

import com.android.basemodule.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtil {

    /**
     * The view model class an activity or fragment declares: the first type argument of its
     * nearest generic superclass that is a BaseViewModel subclass, for example LoginViewModel for
     * {@code LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding>}; null when
     * there is none.
     */
    public static Class<?> getViewModel(Object obj) {
        Class<?> cls = obj.getClass();
        while (cls != null && cls != Object.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
