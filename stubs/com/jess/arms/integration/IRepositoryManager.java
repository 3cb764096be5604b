// Stand-in for MVPArms' com.jess.arms.integration.IRepositoryManager: gives the models their
// Retrofit services.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
