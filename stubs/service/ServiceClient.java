// Stand-in for Play services: the client of the sign-in service, bound to its stub.
package service;

import api.BaseClient;

public class ServiceClient extends BaseClient {
  public ServiceClient(ServiceStub service) {
    super(service);
  }
}
